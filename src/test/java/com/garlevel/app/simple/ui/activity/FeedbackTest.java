/*
 * Checks both ways into the feedback screen and what its submission sends. The first way is from
 * the Mine tab with a plain suggestion. The second runs through the FAQ list and an answer's
 * "still a problem" button, where the FAQ tap is counted and the feedback carries the question's
 * id. The next() helper follows each started intent into a running activity, and submit() counts
 * the suggestions SuggestArea records to pick out the one just sent.
 */
package com.garlevel.app.simple.ui.activity;

import static com.garlevel.app.simple.TestSupport.mineTab;
import static com.garlevel.app.simple.TestSupport.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.SuggestArea;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** The activity that from started, running. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once; building from that same intent keeps its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Submits and waits for the screen to close; the suggestion the stand-in received. */
    static Map<String, String> submit(FeedbackActivity f) throws Exception {
        // The same list object is read again after the click without a new fetch, so the new entry
        // is the one found at the old size.
        List<Map<String, String>> all = SuggestArea.suggestions(TestSupport.backend());
        int before = all.size();
        f.findViewById(R.id.submit).performClick();
        // Submission is asynchronous; the screen finishes only after the server answers.
        TestSupport.waitUntil(f::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, all.size());
        return all.get(before);
    }

    @Test
    public void feedbackFromMineTabArrivesWhole() throws Exception {
        TestSupport.backend();
        MainActivity main = mineTab();
        main.findViewById(R.id.my_feedback_layout).performClick();
        FeedbackActivity f = next(main, FeedbackActivity.class);
        type(f, R.id.content, "太慢了");
        // The counter shows the number of characters typed: 3 for "太慢了".
        assertEquals("3", text(f, R.id.content_count));
        f.findViewById(R.id.submit).performClick();
        // Three characters is under the five-character minimum, so the click is refused with a
        // toast and nothing is sent.
        assertEquals("建议内容不能少于5个字", ShadowToast.getTextOfLatestToast());

        String content = "页面打开太慢, 希望改进,谢谢";
        type(f, R.id.content, content);
        type(f, R.id.contact_way, "QQ 12345, 晚上");
        Map<String, String> sent = submit(f);
        assertEquals(content, sent.get("content"));
        assertEquals("QQ 12345, 晚上", sent.get("contact"));
        assertEquals("1.0", sent.get("app_version"));
        // The suggestion holds ten fields in all, of which only content, contact and app_version
        // are checked.
        assertEquals(10, sent.size());
    }

    @Test
    public void faqTapIsLoggedAndStillHavingAProblemSendsProblemFeedback() throws Exception {
        Backend b = TestSupport.backend();
        FeedbackActivity plain = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        plain.findViewById(R.id.online_service_layout).performClick();
        OnlineServiceActivity faq = next(plain, OnlineServiceActivity.class);
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        // Waiting for three children, not just three adapter items, ensures row 1 is laid out and
        // can be clicked.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // getOrDefault gives 0 when the question has not been counted yet; tapping row 1 should
        // raise the count for id "2" by one.
        int clicks = SuggestArea.clicks(b).getOrDefault("2", 0);
        list.getChildAt(1).performClick();
        OnlineServiceDetailActivity detail = next(faq, OnlineServiceDetailActivity.class);
        TestSupport.waitUntil(() -> SuggestArea.clicks(b).getOrDefault("2", 0) == clicks + 1);
        assertEquals("问题：加速卡怎么使用？", text(detail, R.id.problem));
        assertEquals("答：在我的订单中选择加速卡，连接医院的无线网络后点击使用即可。", text(detail, R.id.answer));

        detail.findViewById(R.id.still_have_problem).performClick();
        FeedbackActivity problem = next(detail, FeedbackActivity.class);
        // The problem screen was already started from the detail, so closing the detail with
        // i_know does not affect it.
        detail.findViewById(R.id.i_know).performClick();
        assertTrue(detail.isFinishing());
        assertEquals("问题：加速卡怎么使用？", text(problem, R.id.problem));
        type(problem, R.id.content, "加速卡用不了, 一直提示失败");
        type(problem, R.id.contact_name, "张三");
        // With a name but no phone, the submission is refused.
        problem.findViewById(R.id.submit).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(problem, R.id.contact_phone, "13800000001");
        Map<String, String> sent = submit(problem);
        // The id of the FAQ entry is carried through to the suggestion; the phone is sent as
        // "contact" and the name as "link_man".
        assertEquals("2", sent.get("problem_id"));
        assertEquals("加速卡用不了, 一直提示失败", sent.get("content"));
        assertEquals("张三", sent.get("link_man"));
        assertEquals("13800000001", sent.get("contact"));
        Intent home = shadowOf(problem).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 makes the check fail if the tab-index extra is missing from the home
        // intent.
        assertEquals(0, home.getIntExtra(MainActivity.TAB_INDEX_KEY, -1));
    }
}
