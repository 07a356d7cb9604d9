/*
 * Starts the app through StartApp.start() and walks the main screen. It checks the title bar and
 * tab labels, each tab's icon, and that the startup update check stays silent. It then switches
 * tabs, goes back to the first tab through a new intent, and exits through the back-key
 * confirmation dialog.
 */
package com.garlevel.app.simple.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.StartApp;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.ui.activity.HealthToolsActivity;
import com.garlevel.app.simple.ui.fragment.TabFragmentHome2;
import com.garlevel.app.simple.ui.fragment.TabFragmentMine;
import com.garlevel.app.simple.ui.view.TabView;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesMainWithTabs() throws Exception {
        // The controller returned here drives MainActivity, as the cast below relies on.
        ActivityController<?> controller = StartApp.start();
        MainActivity main = (MainActivity) controller.get();
        assertEquals(Arrays.asList("返回", "示例网络"), StartApp.texts(main.getTitleBar()));
        TabView tabs = (TabView) main.findViewById(R.id.tabs);
        assertEquals(Arrays.asList("首页", "发现健康", "我的"), StartApp.texts(tabs));
        // Index i holds the expected _select drawable for tab i, compared with the resource each
        // tab ImageView's drawable was created from.
        int[] icons = {R.drawable.tab_home_select, R.drawable.tab_health_select, R.drawable.tab_mine_select};
        for (int i = 0; i < 3; i++) {
            ImageView icon = (ImageView) tabs.getChildAt(i).findViewById(R.id.tab_item_imageview);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertTrue(tabs.getCurrentFragment() instanceof TabFragmentHome2);
        assertTrue(tabs.getCurrentFragment().isVisible());

        // the update check at start stays silent when the version is the newest
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The stored VERSION is used as the sign that the check has finished, so the absence
        // checks below are not made too early.
        TestSupport.waitUntil(() -> SPManager.getInitialize(main).getSharedPreferences().getString(SPManager.VERSION, null) != null);
        assertFalse(ShadowToast.showedToast("已是最新版本"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The click alone does not show the new fragment; the fragment change runs only when the
        // main looper is idled.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getCurrentFragment() instanceof HealthToolsActivity);
        assertTrue(tabs.getCurrentFragment().isVisible() && tabs.getChildAt(1).isSelected());
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getCurrentFragment() instanceof TabFragmentMine);
        // Tab 0 loses its selected state once another tab is chosen.
        assertTrue(tabs.getCurrentFragment().isVisible() && !tabs.getChildAt(0).isSelected());
        // ActivitiesManager's way back to the first tab
        controller.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.TAB_INDEX_KEY, 0));
        // Idling lets the tab switch triggered by the new intent take effect before the fragment
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getCurrentFragment() instanceof TabFragmentHome2);

        // On the home tab, back does not finish at once but raises a confirmation dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出吗？", shadowOf(exit).getMessage());
        // The positive button finishes MainActivity; the idle lets the click's work run before
        // isFinishing is checked.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // The remaining lifecycle steps release the activity once the test is done.
        controller.pause().stop().destroy();
    }

}
