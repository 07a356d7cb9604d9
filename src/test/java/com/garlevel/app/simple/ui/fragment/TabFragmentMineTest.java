/*
 * Robolectric tests for the mine tab of the main screen: its health row, its feedback row and the
 * version row's update check against the in-process test backend. publish and unpublish are used
 * as a pair around try/finally, so a newer version placed in the backend's shared state does not
 * reach later tests. updateDialog first advances the main looper by the check's delay and then
 * waits, because the dialog appears only after that delay and after the backend's answer.
 */
package com.garlevel.app.simple.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.ui.activity.FeedbackActivity;
import com.garlevel.app.simple.ui.activity.FeedbackTest;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.UpdateArea;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentMineTest {

    /** Lets CheckUpdate's 200 ms delay pass; the dialog it shows, once the answer is in. */
    static AlertDialog updateDialog() throws Exception {
        // The clock is moved by exactly the check's delay so the posted check runs. waitUntil then
        // polls for the dialog rather than assuming it is already there in the same step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Puts out a newer version for the app until the test ends. */
    static void publish(Backend b, String version, int mustUpdate) {
        // The app_os value matches the key given as the area. filesize 9.2 and update_content are
        // the values that the dialog message test expects as "修复已知问题\n大小：9.2M".
        UpdateArea.publish(b, "android_simple", Backend.map("app_os", "android_simple", "app_version", version,
                "must_update", mustUpdate, "filesize", 9.2, "update_content", "修复已知问题", "url", "https://files.example/simple.apk"));
    }

    @SuppressWarnings("unchecked")
    static void unpublish(Backend b) {
        // Restores the entry by publishing the seed data's android_simple version again, read from
        // the backend seed under "versions". The unchecked cast assumes that seed is a map of maps
        // keyed by app_os.
        UpdateArea.publish(b, "android_simple", ((Map<String, Map<String, Object>>) b.seed("versions")).get("android_simple"));
    }

    /**
     * Reads the version row's current text, which the tests compare with the up-to-date wording
     * and the current-version wording.
     */
    static String label(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_version)).getText().toString();
    }

    @Test
    public void healthRowOpensItsPageAndCallRowOpensTheDialer() throws Exception {
        // The health row should start WebBridgeActivity. The test then builds that activity from
        // the started intent to read the URL its WebView last loaded.
        MainActivity main = TestSupport.mineTab();
        main.findViewById(R.id.my_health_layout).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBridgeActivity.class.getName(), web.getComponent().getClassName());
        WebBridgeActivity page = Robolectric.buildActivity(WebBridgeActivity.class, web).setup().get();
        assertEquals(HttpUrlManager.getInstance().getListHealthRecords(),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_bridge_webview)).getLastLoadedUrl());

        main.findViewById(R.id.my_feedback_layout).performClick();
        // FeedbackTest.next gives the feedback screen started by the click, so the call row is
        // clicked on a real screen.
        FeedbackActivity feedback = FeedbackTest.next(main, FeedbackActivity.class);
        feedback.findViewById(R.id.call_layout).performClick();
        Intent dial = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in, rather than placing the call.
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }

    @Test
    public void versionRowChecksForUpdatesAndShowsCurrentOrNewest() throws Exception {
        Backend b = TestSupport.backend();
        MainActivity main = TestSupport.mineTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The first check runs after the screen opens, with no tap. Its result lands in
        // SPManager's VERSION preference, and waiting for "1.0" there is how the test knows the
        // check has finished.
        TestSupport.waitUntil(() -> "1.0".equals(SPManager.getInitialize(main).getSharedPreferences().getString(SPManager.VERSION, null)));
        // A freshly built mine tab is read, so the label comes from the stored result rather than
        // from a screen opened before the check finished.
        assertEquals("已是最新版本(V1.0)", label(TestSupport.mineTab()));
        // The automatic check is silent when the app is up to date. Only the manual tap below
        // produces the 已是最新版本 toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.my_version_update_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestSupport.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // When no newer version exists, the manual check shows a toast and no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // must_update 0 makes the update optional, so the negative button offers to postpone
        // rather than exit.
        publish(b, "1.1", 0);
        try {
            main.findViewById(R.id.my_version_update_layout).performClick();
            AlertDialog dialog = updateDialog();
            assertEquals("修复已知问题\n大小：9.2M", shadowOf(dialog).getMessage().toString());
            assertEquals("以后再说", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            // Declining an optional update only dismisses the dialog, and the activity keeps
            // running, in contrast with the forced case below.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(main.isFinishing());
            MainActivity again = TestSupport.mineTab();
            // Once a newer version is known, the row switches to the current-version wording and
            // shows the tv_version_icon marker.
            assertEquals("当前版本(V1.0)", label(again));
            assertEquals(View.VISIBLE, again.findViewById(R.id.tv_version_icon).getVisibility());
        } finally {
            // Runs even when an assertion fails, so the published 1.1 never leaks into the next
            // test.
            unpublish(b);
        }
    }

    @Test
    public void mustUpdateAtStartOffersNoSkipAndExitCloses() throws Exception {
        Backend b = TestSupport.backend();
        // must_update 1 marks a forced update. It is published before the activity is built
        // because the check under test is the one run at start-up.
        publish(b, "2.0", 1);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AlertDialog dialog = updateDialog();
            assertEquals("发现新版本 V2.0", shadowOf(dialog).getTitle().toString());
            // The dialog is not cancelable, so back or a touch outside cannot skip a forced
            // update. Its only negative choice, 退出, finishes the main activity.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals("退出", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
        } finally {
            unpublish(b);
        }
    }
}
