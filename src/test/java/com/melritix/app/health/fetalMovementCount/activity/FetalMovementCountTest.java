/*
 * Robolectric tests for the fetal-movement counting screen, its history list, its popular-science
 * page and its reminder alarms, run with a logged-in user against the in-process test backend.
 * Time is driven by idling the main looper for given seconds, so the one-hour countdown, the
 * five-minute merge window and the end of a session are reached without real waiting. Each test
 * logs in with a different phone number, so records saved by one test sit under a different
 * account. press, loaded and history act on the latest dialog or the next started activity, so
 * each must be called right after the action that produced it.
 */
package com.melritix.app.health.fetalMovementCount.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.user.UserUtils;
import com.melritix.app.health.base.activity.LocalPushDialog;
import com.melritix.app.health.base.view.CommonTitle;
import com.melritix.app.health.fetalMovementCount.R;
import com.melritix.toolkit.view.SwitchButton;
import com.melritix.toolkit.view.recycler.CustomRecyclerView;
import com.melritix.toolkit.view.recycler.RecyclerLoadMoreView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.AccountArea;
import backend.HealthToolsArea;

/** 数胎动: counting sessions, the merge rule, leaving, the history and the reminders. */
@RunWith(RobolectricTestRunner.class)
public class FetalMovementCountTest {

    /**
     * Advances the main looper clock by s seconds, running every task and timer that falls due.
     * This is how the countdown is made to tick.
     */
    private static void seconds(long s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * True when a view under the window whose text contains the given text is actually shown.
     * findViewsWithText matches case-insensitive containment, and isShown drops matches that are
     * hidden or sit under hidden parents.
     */
    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<View>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }

    /** The latest alert's button pressed. */
    private static void press(int which) {
        // Asserts the dialog is still showing, so a press never lands on a stale dialog left from
        // an earlier step.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The history screen the counting screen opens, with its first page loaded. */
    private static FetalMovementCountRecordActivity history(Activity from) throws Exception {
        // The record tab starts the history screen by intent. The screen is built from that
        // intent, and loaded() waits for its first request.
        from.findViewById(R.id.tab_record).performClick();
        FetalMovementCountRecordActivity h = Robolectric.buildActivity(FetalMovementCountRecordActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        loaded();
        return h;
    }

    /** Waits for the loading dialog of the latest request to close. */
    private static void loaded() throws Exception {
        // Relies on the newest dialog being that request's loading dialog. The extra second lets
        // the work posted after the reply, such as laying out rows, run.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        seconds(1);
    }

    @Test
    public void countedSessionSavedAndListed() throws Exception {
        // Logged out, the counting screen does not stay open: it finishes at once and starts the
        // login screen.
        UserUtils.getInstance().logout();
        FetalMovementCountActivity out = Robolectric.buildActivity(FetalMovementCountActivity.class).setup().get();
        assertTrue(out.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13900000601", "secret6");
        FetalMovementCountActivity a = Robolectric.buildActivity(FetalMovementCountActivity.class).setup().get();
        View circle = a.findViewById(R.id.fetal_movement_circle);
        // Trace: the tap at 0 s starts the clock, and the tap at 1 s counts 1. The tap at 401 s is
        // 400 s after it, beyond the 300 s window, so the count reads 2.
        circle.performClick();
        seconds(1);
        circle.performClick();
        seconds(400);
        circle.performClick();
        assertEquals("2", text(a, R.id.featal_movement_count));
        seconds(3600);
        // After 3600 more seconds the hour is over. The end notice shows, and a further tap leaves
        // the count at 2.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fetal_movement_end_toast).getVisibility());
        circle.performClick();
        assertEquals("2", text(a, R.id.featal_movement_count));

        FetalMovementCountRecordActivity h = history(a);
        RecyclerView list = (RecyclerView) h.findViewById(R.id.recycler_view);
        // Waits until the adapter holds two items before the first row is read.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        seconds(1);
        View row = list.getChildAt(0);
        TextView count = (TextView) row.findViewById(R.id.item_record_count);
        assertEquals("2", count.getText().toString());
        // In this row, with a count of 2, the count is drawn in fmc_red_light and
        // item_record_toast is visible. The paging test below sees its count-15 row drawn in blue.
        assertEquals(h.getResources().getColor(R.color.fmc_red_light), count.getCurrentTextColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_record_toast).getVisibility());

        // The popular-science tab opens its page by intent, and the page must show the td_title
        // string from the app module's resources.
        a.findViewById(R.id.tab_popular_science).performClick();
        Activity science = Robolectric.buildActivity(FMCPopularScienceActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(shows(science, science.getString(com.garlevel.app.simple.R.string.td_title)));
    }

    @Test
    public void tapsMergeWithinFiveMinutesAndLeftSessionsAreNotSaved() throws Exception {
        TestSupport.login("13900000602", "secret6");
        ActivityController<FetalMovementCountActivity> c = Robolectric.buildActivity(FetalMovementCountActivity.class).setup();
        FetalMovementCountActivity a = c.get();
        View circle = a.findViewById(R.id.fetal_movement_circle);
        // two taps before the first tick start one clock
        circle.performClick();
        circle.performClick();
        seconds(10);
        // 59:50 after ten seconds: the countdown runs from 60:00, so the two opening taps started
        // a single clock rather than restarting it.
        assertEquals("59:50", text(a, R.id.fetal_movement_time));

        // Trace: the tap at 10 s counts 1 and opens a 300 s window. The tap 299 s later falls
        // inside it, so the count stays 1 and click_toast shows. One more second makes the gap 300
        // s, outside the window, so the next tap counts 2.
        circle.performClick();
        seconds(299);
        circle.performClick();
        assertEquals("1", text(a, R.id.featal_movement_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.click_toast).getVisibility());
        seconds(1);
        circle.performClick();
        assertEquals("2", text(a, R.id.featal_movement_count));

        // 结束计数 asks; "我点错了" goes on counting, confirming resets
        a.findViewById(R.id.fetal_movement_end).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        seconds(1);
        // 60:00 minus 311 s elapsed (10 + 299 + 1 + 1) is 54:49, so the clock kept running while
        // the end dialog was open and after it was dismissed.
        assertEquals("54:49", text(a, R.id.fetal_movement_time));
        a.findViewById(R.id.fetal_movement_end).performClick();
        // Confirming ends the session. After 5 s, both the time and the count read zero.
        press(DialogInterface.BUTTON_POSITIVE);
        seconds(5);
        assertEquals("00:00", text(a, R.id.fetal_movement_time));
        assertEquals("0", text(a, R.id.featal_movement_count));

        // leaving a new session asks, and the session is dropped
        circle.performClick();
        seconds(2);
        // Back on a running session asks first, and only the dialog's positive button finishes the
        // screen.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        // The controller runs the remaining lifecycle to destroy the activity. A full session
        // length then passes, and the history still shows no record, so the abandoned session was
        // never saved.
        c.pause().stop().destroy();
        seconds(3600);
        FetalMovementCountRecordActivity h = history(a);
        assertTrue(shows(h, "暂无历史记录"));
    }

    @Test
    public void historyPagesUntilAShortPageAndShowsItsRows() throws Exception {
        TestSupport.login("13900000603", "secret6");
        // Records are added straight into the backend's list for this user, found through the
        // token that the login stored.
        Map<String, Object> user = AccountArea.userByToken(TestSupport.backend(), UserUtils.getInstance().getToken());
        List<Map<String, Object>> records = HealthToolsArea.records(TestSupport.backend(), user);
        // Sixteen sessions one day (86400 s) apart starting at 1500000000, each lasting 3600 s,
        // with counts 0 to 15 as strings. The latest start carries count 15.
        for (int i = 0; i < 16; i++) {
            long start = 1500000000L + i * 86400L;
            records.add(backend.Backend.map("starttime", "" + start, "endtime", "" + (start + 3600), "count", "" + i));
        }
        // opened while the connection looks down: the rows that arrive still show
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline while the screen opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        FetalMovementCountRecordActivity h = Robolectric.buildActivity(FetalMovementCountRecordActivity.class).setup().get();
        CustomRecyclerView list = (CustomRecyclerView) h.findViewById(R.id.recycler_view);
        // The first page holds 15 of the 16 records, and the list shows the latest first.
        TestSupport.waitUntil(() -> list.getAdapterList().size() == 15);
        seconds(1);
        // Because rows arrived, the refresh button stays hidden and the list is shown despite the
        // offline look.
        assertFalse(h.findViewById(R.id.refresh_bt).isShown());
        assertTrue(list.isShown());
        TextView newest = (TextView) list.getChildAt(0).findViewById(R.id.item_record_count);
        assertEquals("15", newest.getText().toString());
        // Count 15 is drawn in blue, unlike the red of the count-2 row in the first test.
        assertEquals(h.getResources().getColor(R.color.blue), newest.getCurrentTextColor());

        // Scrolling to the end loads the one remaining record, a page shorter than 15 that ends
        // the paging. A second scroll adds nothing, so the list stays at 16 with LOAD_DONE.
        for (int scroll = 0; scroll < 2; scroll++) {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            seconds(2);
            loaded();
        }
        assertEquals(16, list.getAdapterList().size());
        assertEquals(RecyclerLoadMoreView.Status.LOAD_DONE, ((RecyclerLoadMoreView) list.getLoadMoreView()).getStatus());
        assertTrue(list.isShown());
        assertFalse(shows(h, "暂无历史记录"));
    }

    /**
     * Finds the scheduled alarm whose PendingIntent carries the given "id" extra, or returns null.
     * The extra is read with a default of 0.
     */
    private static ScheduledAlarm alarm(ShadowAlarmManager alarms, int id) {
        for (ScheduledAlarm s : alarms.getScheduledAlarms()) {
            if (shadowOf(s.operation).getSavedIntent().getIntExtra("id", 0) == id) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void reminderSetFromTheTitleAndFired() throws Exception {
        TestSupport.login("13900000604", "secret6");
        Application app = RuntimeEnvironment.getApplication();
        FetalMovementCountActivity a = Robolectric.buildActivity(FetalMovementCountActivity.class).setup().get();
        ((CommonTitle) a.findViewById(R.id.title_layout)).getRightTextView().performClick();
        // Tapping the title's right text opens a TimeDialog, which must then be the latest dialog.
        Dialog times = ShadowDialog.getLatestDialog();
        assertTrue(times instanceof TimeDialog);
        // 3001 and 3003 belong to the morning and night switches, since turning both off at the
        // end leaves no alarm.
        times.findViewById(R.id.fmc_dialog_switch_morning).performClick();
        times.findViewById(R.id.fmc_dialog_time_night).performClick();
        // Tapping the night time opens a TimePickerDialog as the newest dialog. Its positive
        // button writes 22:30 back to the time dialog before ok saves it.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        times.findViewById(R.id.fmc_dialog_ok).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        Calendar night = Calendar.getInstance();
        // triggerAtTime, read in the default time zone, gives 22:30 for the night alarm. 3002 is
        // not scheduled.
        night.setTimeInMillis(alarm(alarms, 3003).triggerAtTime);
        assertEquals(22, night.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, night.get(Calendar.MINUTE));
        assertNull(alarm(alarms, 3002));
        // kept for the next time the dialog opens
        TimeDialog again = new TimeDialog(a);
        again.show();
        assertEquals("22:30", ((TextView) again.findViewById(R.id.fmc_dialog_time_night)).getText().toString());
        assertTrue(((SwitchButton) again.findViewById(R.id.fmc_dialog_switch_morning)).isChecked());

        // in the foreground the alarm asks in a dialog, whose button opens the counting screen
        alarms.fireAlarm(alarm(alarms, 3001));
        shadowOf(Looper.getMainLooper()).idle();
        // The foreground alarm starts LocalPushDialog through the application.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalPushDialog.class.getName(), shown.getComponent().getClassName());
        // the phone's alarm sound, which LocalPushDialog plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_ALARM_ALERT_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The media info registered above (1000 ms long, no preparation delay) lets
        // ShadowMediaPlayer prepare the default alarm sound that the dialog plays.
        LocalPushDialog ask = Robolectric.buildActivity(LocalPushDialog.class, shown).setup().get();
        press(DialogInterface.BUTTON_POSITIVE);
        Intent count = shadowOf(ask).getNextStartedActivity();
        // The started intent is resolved through the package manager, since it is matched by its
        // action. It must land on the counting screen.
        assertEquals(FetalMovementCountActivity.class.getName(),
                app.getPackageManager().resolveActivity(count, 0).activityInfo.name);
        assertNotNull("re-armed for the next day", alarm(alarms, 3001));

        // in the background it is a notification that opens the same screen
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // The app's only listed process is marked as background importance, which switches the
        // fired alarm to the notification path.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        alarms.fireAlarm(alarm(alarms, 3003));
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is posted under the alarm id 3003. Its content intent carries the same
        // action as the dialog's intent.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3003);
        assertEquals(count.getAction(), shadowOf(n.contentIntent).getSavedIntent().getAction());

        // switched off, both are cancelled
        again.findViewById(R.id.fmc_dialog_switch_morning).performClick();
        again.findViewById(R.id.fmc_dialog_switch_night).performClick();
        again.findViewById(R.id.fmc_dialog_ok).performClick();
        // Saving with both switches off cancels both scheduled alarms, leaving none.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
