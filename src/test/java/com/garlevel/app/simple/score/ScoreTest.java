package com.garlevel.app.simple.score;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.score.activity.MyOrderActivity;
import com.garlevel.app.simple.score.activity.MyScoreActivity;
import com.garlevel.app.simple.score.activity.SpeedCardActivity;
import com.garlevel.app.simple.score.activity.SpeedCardDetailActivity;
import com.garlevel.app.simple.score.activity.SpeedUpCardGetResultActivity;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;
import com.garlevel.app.simple.score.bean.SpeedCardItem;
import com.garlevel.app.simple.score.fragment.OrderFragment;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.wxapi.MainActivity;
import com.melritix.health.api.bean.APinfo;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.OrderArea;
import backend.ScoreArea;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    /** The next screen the activity started, once it has started one. */
    static Intent next(Activity a) throws Exception {
        // The start often follows a server answer, so the wait keeps idling the main looper;
        // getNextStartedActivity then removes the intent, so a later call waits for a newer one.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Builds the screen an intent names, as the system starts it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // setup takes the activity through create, start, resume and visible; the cast to T is
        // unchecked, so a caller expecting the wrong type fails at its own assignment.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The screen a row of the start's 我的 tab opens. */
    static <T extends Activity> T fromMine(int row) throws Exception {
        MainActivity main = TestSupport.mineTab();
        // The row may not exist until the tab's content is inflated, hence the wait before
        // clicking.
        TestSupport.waitUntil(() -> main.findViewById(row) != null);
        main.findViewById(row).performClick();
        return open(next(main));
    }

    /** The view of the pager's fragment with that "index" argument. */
    static View tab(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their index argument, not by pager position; when none
            // matches, the test fails.
            if (f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + index);
    }

    static String text(View row, int id) {
        // The view with that id under the given row must be a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void waitText(Activity a, int id, String text) throws Exception {
        // Searches the whole window and compares the full text, polling until it matches or
        // TIMEOUT_MS passes.
        TestSupport.waitUntil(() -> text.equals(text(a.getWindow().getDecorView(), id)));
    }

    static void confirm(int button) throws Exception {
        // Waits for a showing alert, clicks the button, then idles so the click's handlers and any
        // request they post get to run.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean dialogShowing() {
        // True when any dialog shown during the test is still showing.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    /** The detail screen of a card as the card grid opens it, its button pressed once it shows the price. */
    static SpeedCardDetailActivity pressDetail(int id, boolean buy, String price) throws Exception {
        // Only the id is filled in; waiting for the price shows the screen has loaded the card
        // from the server before the button is pressed.
        SpeedCardItem item = new SpeedCardItem();
        item.setId(id);
        SpeedCardDetailActivity.show(RuntimeEnvironment.getApplication(), item, buy);
        SpeedCardDetailActivity detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitText(detail, R.id.tv_score, price);
        detail.findViewById(R.id.btn_exchange).performClick();
        return detail;
    }

    /** The result the server answers one of the app's own POST calls with. */
    static String call(Consumer<Response.Listener<JSONObject>> request) throws Exception {
        // The listener stores the JSON answer; only a success answer is seen, so a failing call
        // ends in waitUntil's AssertionError after TIMEOUT_MS.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        request.accept(answer::set);
        TestSupport.waitUntil(() -> answer.get() != null);
        // The result field is what the tests use as a score id or an order id.
        return answer.get().getString("result");
    }

    static String exchange(String goodsId) throws Exception {
        UserUtils u = UserUtils.getInstance();
        // Exchanges the goods with score for the logged-in user without going through the screens.
        return call(l -> ApiManager.getInitialize(1).requestScoreExchangeNouse(u.getUserid(), goodsId, "", u.getToken(),
                APUtils.getApSn(), APUtils.getApSn(), "1", l));
    }

    static String order(String goodsId, int quantity, String money) throws Exception {
        UserUtils u = UserUtils.getInstance();
        return call(l -> ApiManager.getInitialize(1).requestCreateOrderNouse(u.getUserid(), u.getToken(), money,
                String.valueOf(quantity), goodsId, APUtils.getApSn(), APUtils.getApSn(), "", "", "1", l));
    }

    /** The device's network: the service's own Wi-Fi (with or without speed-up) or mobile data. */
    static void network(boolean ownWifi, boolean speed) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi NetworkInfo is connected only for ownWifi, and the access point gets its own
        // serial or APUtils.DEFAULT_SN.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(ownWifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, ownWifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        APinfo ap = new APinfo();
        ap.setAp_sn(ownWifi ? "AP0001" : APUtils.DEFAULT_SN);
        // Speed-up counts as available only on the own Wi-Fi and with speed true.
        ap.setSpeedAvailable(ownWifi && speed);
        APUtils.setAp(ap);
    }

    /** The result screen after a card exchanged with score, as the detail screen opens it. */
    static SpeedUpCardGetResultActivity exchanged(String scoreId) throws Exception {
        SpeedCardDetailItem item = new SpeedCardDetailItem();
        item.setId("1");
        item.setScoreId(scoreId);
        item.setName("会员日卡");
        item.setCount(1);
        item.setTotal_time(24);
        // Opens the result screen for one 24-hour card carrying the given score id, then builds
        // the activity that call started.
        SpeedUpCardGetResultActivity.show(RuntimeEnvironment.getApplication(), true, 2, item);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void myScoreShowsScoreAndPagedHistory() throws Exception {
        TestSupport.login("13800008001", "pass123");
        String uid = UserUtils.getInstance().getUserid();
        for (int k = 0; k < 10; k++) {
            // Ten awards of 5 on top of the 100 from registration give the 150 the header must
            // show.
            ScoreArea.award(TestSupport.backend(), uid, "A", 5, "下载");
        }
        MyScoreActivity score = fromMine(R.id.my_score_layout);

        TestSupport.waitUntil(() -> " 150".equals(((TextView) score.findViewById(R.id.tv_score)).getText().toString()));
        ListView earned = (ListView) tab(score, 0).findViewById(R.id.listview);
        TestSupport.waitUntil(() -> earned.getAdapter().getCount() == 10);
        // The list's scroll listener is read by reflection and fed a touch scroll that reaches the
        // end, first row 0 with 10 of 10 visible, which asks for page two.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(earned, "mOnScrollListener");
        scroll.onScrollStateChanged(earned, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        scroll.onScroll(earned, 0, 10, 10);
        // Page two adds one row, the registration award, so the oldest entry sits last at index
        // 10.
        TestSupport.waitUntil(() -> earned.getAdapter().getCount() == 11);
        View first = earned.getAdapter().getView(0, null, earned);
        assertEquals("下载app奖励积分", text(first, R.id.name));
        assertEquals("+5", text(first, R.id.total));
        View registration = earned.getAdapter().getView(10, null, earned);
        assertEquals("注册奖励积分", text(registration, R.id.name));
        assertEquals("+100", text(registration, R.id.total));

        // Tab 1 lists exchanges and there are none yet, so its empty view shows.
        View empty = tab(score, 1).findViewById(R.id.score_empty_container);
        TestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(score.getString(R.string.txt_empty_exchange), text(empty, R.id.tv_empty_txt));
    }

    @Test
    public void memberCardExchangedWithScore() throws Exception {
        TestSupport.login("13800008002", "pass123");
        // Opened with NEW_TASK and CLEAR_TOP, as a start from outside the app's own screens would
        // be.
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SpeedCardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SpeedCardActivity cards = open(fromNotification);
        waitText(cards, R.id.tv_score, "剩余积分：100");
        GridView grid = (GridView) tab(cards, 0).findViewById(R.id.gridview);
        TestSupport.waitUntil(() -> grid.getAdapter().getCount() == 2);
        assertEquals("会员日卡", text(grid.getAdapter().getView(0, null, grid), R.id.tv_name));
        grid.performItemClick(null, 0, 0);
        SpeedCardDetailActivity detail = open(next(cards));
        // Card 0 costs 60.0, so the exchange leaves 100 - 60 = 40 score.
        waitText(detail, R.id.tv_score, "60.0");
        assertEquals("会员日卡", text(detail.getWindow().getDecorView(), R.id.tv_name));
        detail.findViewById(R.id.btn_exchange).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        SpeedUpCardGetResultActivity result = open(next(detail));
        assertEquals(detail.getString(R.string.exchange_success), text(result.getWindow().getDecorView(), R.id.result_status));
        assertEquals(40, ScoreArea.score(TestSupport.backend(), UserUtils.getInstance().getUserid()));

        // index_key 1 opens the score screen straight on the redeemed tab, where the new card
        // offers its use button.
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScoreActivity.class).putExtra("index_key", 1)).setup().get();
        ListView redeemed = (ListView) tab(score, 1).findViewById(R.id.listview);
        TestSupport.waitUntil(() -> redeemed.getAdapter().getCount() == 1);
        View card = redeemed.getAdapter().getView(0, null, redeemed);
        assertEquals("会员日卡", text(card, R.id.name));
        assertEquals(score.getString(R.string.use), text(card, R.id.button));
    }

    @Test
    public void tooLittleScoreIsRefused() throws Exception {
        TestSupport.login("13800008003", "pass123");
        // Card 2 costs 300.0, more than the 100 score, so confirming ends in a toast, no new
        // screen and an unchanged score.
        SpeedCardDetailActivity detail = pressDetail(2, false, "300.0");
        confirm(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil(() -> "积分不足！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(100, ScoreArea.score(TestSupport.backend(), UserUtils.getInstance().getUserid()));
    }

    /** On a phone whose language writes decimals with a comma. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void cardBoughtAndPaid() throws Exception {
        TestSupport.login("13800008004", "pass123");
        // Price 29.9元; two increases take the count from 1 to 3 and the total to 3 times 29.9 =
        // 89.70元, written with a point despite the German locale.
        SpeedCardDetailActivity detail = pressDetail(3, true, "29.9元");
        Activity submit = open(next(detail));
        submit.findViewById(R.id.increase).performClick();
        submit.findViewById(R.id.increase).performClick();
        assertEquals("3", text(submit.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("89.70元", text(submit.getWindow().getDecorView(), R.id.tv_total));
        submit.findViewById(R.id.btn_submit).performClick();
        Activity pay = open(next(submit));
        String orderId = text(pay.getWindow().getDecorView(), R.id.tv_orderid);
        // A new order has status 0 and a paid one status 1.
        assertEquals(0L, OrderArea.status(TestSupport.backend(), orderId));

        // Queues 9000 as the pay call's next answer, which the app must treat as success.
        PayTask.answerNextPayForTest("9000");
        pay.findViewById(R.id.btn_submit).performClick();
        Intent success = next(pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success intent carries RESULT_KEY true; the failed pay in the next test carries
        // false.
        assertTrue(success.getBooleanExtra(SpeedUpCardGetResultActivity.RESULT_KEY, false));
        assertEquals(1L, OrderArea.status(TestSupport.backend(), orderId));
        Activity result = open(success);
        assertEquals("3", text(result.getWindow().getDecorView(), R.id.count));

        network(true, true);
        result.findViewById(R.id.immediate_use_button).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Using the card moves to another screen; the intent is taken only to wait for that start.
        next(result);
        assertEquals(result.getString(R.string.use_success), ShadowToast.getTextOfLatestToast());
        // Three cards used at once: the bound is 3 times 744 minus 1 = 2231 hours from now, one
        // hour short of the full sum.
        assertTrue(ScoreArea.speedUntil(TestSupport.backend(), UserUtils.getInstance().getUserid()) > System.currentTimeMillis() + (3 * 744 - 1) * 3600000L);
    }

    @Test
    public void pendingOrderPayFailsUnpaidAndLeavesTheListPaid() throws Exception {
        TestSupport.login("13800008005", "pass123");
        // An order for two of goods 1 at 3.0, created directly so the pending tab has exactly one
        // row.
        String orderId = order("1", 2, "3.0");
        MyOrderActivity orders = fromMine(R.id.my_order_layout);
        ListView pending = (ListView) tab(orders, 0).findViewById(R.id.listview);
        TestSupport.waitUntil(() -> pending.getAdapter().getCount() == 1);
        View row = pending.getAdapter().getView(0, null, pending);
        assertEquals("数量：2", text(row, R.id.count));
        row.findViewById(R.id.button).performClick();
        Activity pay = open(next(orders));

        // No pay answer is queued before this press, and the attempt must fail: the result screen
        // shows its title but no use button, and the order stays at status 0.
        pay.findViewById(R.id.btn_submit).performClick();
        Intent failed = next(pay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.getBooleanExtra(SpeedUpCardGetResultActivity.RESULT_KEY, true));
        Activity result = open(failed);
        assertNotNull(result.findViewById(R.id.title_layout));
        assertNull(result.findViewById(R.id.immediate_use_button));
        assertEquals(0L, OrderArea.status(TestSupport.backend(), orderId));

        // Paying again from the same screen succeeds, and the pending list then drops to empty.
        PayTask.answerNextPayForTest("9000");
        pay.findViewById(R.id.btn_submit).performClick();
        assertTrue(next(pay).getBooleanExtra(SpeedUpCardGetResultActivity.RESULT_KEY, false));
        TestSupport.waitUntil(() -> pending.getAdapter().getCount() == 0);
    }

    @Test
    public void pendingOrdersDeletedInEditMode() throws Exception {
        TestSupport.login("13800008006", "pass123");
        // PAGE_SIZE - 1 orders of goods 1, then one more of goods 1 and one of goods 2, make
        // PAGE_SIZE + 1 orders, one more than a page holds.
        for (int i = 0; i < OrderFragment.PAGE_SIZE - 1; i++) {
            order("1", 1, "1.5");
        }
        String kept = order("1", 1, "1.5");
        String deleted = order("2", 1, "9.9");
        MyOrderActivity.show(RuntimeEnvironment.getApplication(), 1);
        MyOrderActivity orders = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextView edit = (TextView) ReflectionHelpers.<View>getField(orders, "mTitleBar").findViewById(com.melritix.app.base.R.id.common_title_right_txt);
        // Opened with 1, the screen keeps edit hidden until the pager moves to the pending tab 0.
        assertEquals(View.GONE, edit.getVisibility());
        ((ViewPager) orders.findViewById(R.id.my_order_viewpager)).setCurrentItem(0);
        assertEquals(View.VISIBLE, edit.getVisibility());

        ListView pending = (ListView) tab(orders, 0).findViewById(R.id.listview);
        TestSupport.waitUntil(() -> pending.getAdapter().getCount() == OrderFragment.PAGE_SIZE);
        edit.performClick();
        View row = pending.getAdapter().getView(0, null, pending);
        // The last order created, of goods 2, is the first row and the one deleted.
        assertEquals("会员周卡", text(row, R.id.name));
        row.findViewById(R.id.check).performClick();
        tab(orders, 0).findViewById(R.id.btn_delete).performClick();
        TestSupport.waitUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Paging starts again, so the order that moved up from page 2 is not skipped.
        TestSupport.waitUntil(() -> pending.getAdapter().getCount() == OrderFragment.PAGE_SIZE);
        // Deletion sets status 2 on the deleted order while the others keep status 0.
        assertEquals(2L, OrderArea.status(TestSupport.backend(), deleted));
        assertEquals(0L, OrderArea.status(TestSupport.backend(), kept));
    }

    @Test
    public void cardUsedNowOnOwnWifi() throws Exception {
        TestSupport.login("13800008007", "pass123");
        network(true, true);
        String scoreId = exchange("1");
        SpeedUpCardGetResultActivity result = exchanged(scoreId);
        result.findViewById(R.id.immediate_use_button).performClick();
        // Cancelling the first confirm closes it and changes nothing; confirming the second
        // returns to MainActivity.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialogShowing());

        result.findViewById(R.id.immediate_use_button).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        Intent main = next(result);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(result.getString(R.string.use_success), ShadowToast.getTextOfLatestToast());
        assertFalse(dialogShowing());
        // The card's 24 hours, less one hour of margin, must now lie ahead.
        assertTrue(ScoreArea.speedUntil(TestSupport.backend(), UserUtils.getInstance().getUserid()) > System.currentTimeMillis() + 23 * 3600000L);
    }

    @Test
    public void useRefusedOffOwnWifiOrWithoutSpeed() throws Exception {
        TestSupport.login("13800008008", "pass123");
        String scoreId = exchange("1");
        // Off the own Wi-Fi, and on it without speed-up, pressing use only toasts, with no dialog
        // and no new screen, so speedUntil stays 0.
        for (boolean ownWifi : new boolean[]{false, true}) {
            network(ownWifi, false);
            SpeedUpCardGetResultActivity result = exchanged(scoreId);
            result.findViewById(R.id.immediate_use_button).performClick();
            assertEquals(result.getString(R.string.prompt_no_melritix_wifi), ShadowToast.getTextOfLatestToast());
            assertFalse(dialogShowing());
            assertNull(shadowOf(result).getNextStartedActivity());
        }
        assertEquals(0, ScoreArea.speedUntil(TestSupport.backend(), UserUtils.getInstance().getUserid()));
    }
}
