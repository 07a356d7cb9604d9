/*
 * Covers three screens of the health tools area. The tab's three lists are checked for counts,
 * visibility and the screen each kind of row opens. BMIActivity is checked for the value, colour,
 * image, label and detail page, driven by a drag or by setting the rulers directly. The self-test
 * list is checked for the page its second banner opens. layout() advances the main looper so
 * posted layout and adapter work runs before rows are read.
 */
package com.garlevel.app.simple.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.api.Constants;
import com.garlevel.app.simple.ui.view.HeightView;
import com.garlevel.app.simple.ui.view.TabView;
import com.garlevel.app.simple.wxapi.MainActivity;
import com.melritix.app.health.fetalMovementCount.activity.FetalMovementCountActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 发现健康 tab: the tools list and where its items lead, BMI, the self-test list. */
@RunWith(RobolectricTestRunner.class)
public class HealthToolsTest {

    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps row i of a list and returns the screen it started. */
    private static Intent tap(android.app.Activity a, RecyclerView list, int i) {
        list.getChildAt(i).performClick();
        // Returns the intent taken from the started-activity queue, or null if the click started
        // nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void toolsListInThreeSectionsAndEachKindOfTap() throws Exception {
        TestSupport.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabView tabs = (TabView) main.findViewById(R.id.tabs);
        tabs.getChildAt(1).performClick();
        layout();
        View tab = tabs.getCurrentFragment().getView();
        RecyclerView first = (RecyclerView) tab.findViewById(R.id.recycler_view);
        RecyclerView tests = (RecyclerView) tab.findViewById(R.id.recycler_view_test);
        RecyclerView mother = (RecyclerView) tab.findViewById(R.id.recycler_view_mother);
        // The last list to fill is awaited, then layout() gives its rows views before they are
        // tapped.
        TestSupport.waitUntil(() -> mother.getAdapter().getItemCount() == 2);
        layout();
        // group 1 keeps only its self-test service
        assertEquals("智能自测", ((TextView) tab.findViewById(R.id.tv_text1)).getText().toString());
        assertEquals(1, first.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_smart_test_tools).getVisibility());
        assertEquals(2, tests.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_pregnant_mother).getVisibility());

        assertEquals(HealthTestToolsActivity.class.getName(), tap(main, first, 0).getComponent().getClassName());
        assertEquals(BMIActivity.class.getName(), tap(main, tests, 0).getComponent().getClassName());
        Intent h5 = tap(main, tests, 1);
        assertEquals(WebBridgeActivity.class.getName(), h5.getComponent().getClassName());
        // A web self-test opens WebBridgeActivity with the page address and title as extras.
        assertEquals("https://mobileapi.medsvc.example/h5/bloodPressure.html", h5.getStringExtra("webbridgeactivity.url"));
        assertEquals("血压自测", h5.getStringExtra("TITLE"));
        assertEquals(FetalMovementCountActivity.class.getName(), tap(main, mother, 0).getComponent().getClassName());
    }

    /**
     * Down at x=200, then move and up at x=200−by over one second: a leftward drag of by pixels.
     */
    private static void drag(View v, float by) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 200 - by, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200 - by, 5, 0));
    }

    private static void assertBand(BMIActivity a, String number, int color, int image, int text) {
        TextView numberTv = (TextView) a.findViewById(R.id.bmi_number);
        assertEquals(number, numberTv.getText().toString());
        assertEquals(a.getResources().getColor(color), numberTv.getCurrentTextColor());
        assertEquals(a.getString(text), ((TextView) a.findViewById(R.id.bmi_type)).getText().toString());
        // The image is checked by the resource its drawable was created from.
        assertEquals(image, shadowOf(((android.widget.ImageView) a.findViewById(R.id.bmi_image)).getDrawable()).getCreatedFromResId());
    }

    private static String detail(BMIActivity a) {
        // The detail row opens a web page; its address is read from the started intent.
        a.findViewById(R.id.bmi_obesity_layout).performClick();
        return shadowOf(a).getNextStartedActivity().getStringExtra("webbridgeactivity.url");
    }

    @Test
    public void bmiFromTheRulersWithItsBand() {
        BMIActivity a = Robolectric.buildActivity(BMIActivity.class).setup().get();
        layout();
        HeightView height = (HeightView) a.findViewById(R.id.vruler);
        HeightView weight = (HeightView) a.findViewById(R.id.weight_view);
        // the rulers start at 166 cm and 56 kg: 56 / 1.66^2
        assertBand(a, "20.32", R.color.bmi_normal, R.drawable.bmi_normal, R.string.bmi_weight_normal);
        assertEquals(View.GONE, a.findViewById(R.id.bmi_obesity_layout).getVisibility());

        // dragging the weight ruler 20 marks to the left puts 76 under the mark
        drag(weight, 20 * 8 * a.getResources().getDisplayMetrics().density);
        assertEquals(76, weight.getCurrentLine());
        // 76 / 2.7556 = 27.58, the light-obesity band, which also shows the status text and the
        // detail row.
        assertBand(a, "27.58", R.color.bmi_light_obesity, R.drawable.bmi_light_obesity, R.string.bmi_weight_light_obesity);
        assertEquals(a.getString(R.string.bmi_obesity), ((TextView) a.findViewById(R.id.bmi_status)).getText().toString());
        assertEquals(Constants.ZZBKDETAIL + 46, detail(a));

        // Setting the line directly also recomputes: 45 / 2.7556 = 16.33, with detail id 45.
        weight.setCurrentLine(45);
        assertBand(a, "16.33", R.color.bmi_light_slide, R.drawable.bmi_light_slide, R.string.bmi_weight_light_slide);
        assertEquals(Constants.ZZBKDETAIL + 45, detail(a));

        // 28 and 32 both belong to 肥胖, above 32 is 重度肥胖
        height.setCurrentLine(150);
        weight.setCurrentLine(63);
        // 1.5² = 2.25 and 63 / 2.25 = 28.0, the lower edge of the band.
        assertBand(a, "28.0", R.color.bmi_obesity, R.drawable.bmi_obesity, R.string.bmi_weight_obesity);
        weight.setCurrentLine(72);
        // 72 / 2.25 = 32.0 stays in the same band.
        assertBand(a, "32.0", R.color.bmi_obesity, R.drawable.bmi_obesity, R.string.bmi_weight_obesity);
        weight.setCurrentLine(73);
        // 73 / 2.25 = 32.44 crosses into the top band, whose detail id is 46, the same as for
        // light obesity.
        assertBand(a, "32.44", R.color.bmi_very_obesity, R.drawable.bmi_very_obesity, R.string.bmi_weight_very_obesity);
        assertEquals(Constants.ZZBKDETAIL + 46, detail(a));
    }

    @Test
    public void selfTestBannersOpenTheirPages() throws Exception {
        TestSupport.backend();
        HealthTestToolsActivity a = Robolectric.buildActivity(HealthTestToolsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout();
        // The second banner, index 1, opens the test page with id=2.
        Intent page = tap(a, list, 1);
        assertEquals(WebBridgeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mobileapi.medsvc.example/h5/test.html?id=2", page.getStringExtra("webbridgeactivity.url"));
    }
}
