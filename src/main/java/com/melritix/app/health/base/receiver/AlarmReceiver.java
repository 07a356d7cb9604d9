/*
 * Handles alarm broadcasts, picks how to alert the user from the action string, and re-arms
 * repeating alarms. onReceive reads the time, message, sound mode and interval extras, then calls
 * showDialogOrNotifi, which opens LocalPushDialog when the app is in the foreground and posts a
 * notification otherwise. Medicine alarms open a separate dialog activity, and recovery-plan
 * alarms only ever post a notification. After alerting, a nonzero interval schedules the same
 * intent again through LocalPushUtils.setAlarmTime, but recovery-plan alarms stop once the stored
 * day count is not positive.
 */
package com.melritix.app.health.base.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melritix.app.base.R;
import com.melritix.app.health.base.activity.LocalPushDialog;
import com.melritix.app.health.base.manager.SPManager;
import com.melritix.app.health.base.utils.LocalPushUtils;
import com.garlevel.app.simple.utils.StringUtil;
import com.melritix.toolkit.utils.AppUtils;
import com.melritix.toolkit.utils.DateUtil;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Shared-preferences key read in onReceive; a stored value of 0 or less stops recovery-plan
     * alarms from being scheduled again.
     */
    public static final String RECOVERY_PLAN_HOW_DAY = "how_day";
    public static final String ALARM_RECOVERY_PLAN_ID = "recovery_plan_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int id = intent.getIntExtra("id", 0);
        int hour = intent.getIntExtra("hour", 0);
        String msg = intent.getStringExtra("msg");
        String notifiMsg = intent.getStringExtra("notifimsg");
        int minute = intent.getIntExtra("minute", 0);
        String timeTitle = DateUtil.getDDMMTime(hour, minute);
        long intervalMillis = intent.getLongExtra("intervalMillis", 0);
        int soundOrVibrator = intent.getIntExtra("soundOrVibrator", 0);
        String btnMsg = context.getString(R.string.alarm_dialog_btn_look);
        // A null or empty notification text becomes "", so the background notification body is
        // never null.
        notifiMsg = (StringUtil.isEmpty(notifiMsg) ? "" : notifiMsg);
        int proId = id;
        // Check-item alarms carry an id offset by 1000. For example, id 1005 gives proId 5, which
        // is handed to the dialog or notification target, while the raw 1005 stays the
        // notification id and PendingIntent request code.
        if ("com.melritix.app.alarm.checkitem".equals(action)) {
            proId = id - 1000;
            showDialogOrNotifi(context, action, id, proId, soundOrVibrator, timeTitle, msg,
                    notifiMsg, btnMsg);
        } else if ("com.demo.alarm.clock".equals(action)) {
            showDialogOrNotifi(context, action, id, proId, soundOrVibrator, timeTitle, msg,
                    notifiMsg, btnMsg);
        } else if ("com.melritix.app.alarm.fetalMovementCount".equals(action)) {
            btnMsg = context.getString(R.string.alarm_dialog_btn_start);
            showDialogOrNotifi(context, action, id, proId, soundOrVibrator, timeTitle, msg,
                    notifiMsg, btnMsg);
        } else if ("com.melritix.health.recoveryPlan.service.AlarmReceiver".equals(action)) {
            // Recovery-plan ids are offset by 2000, so 2003 gives proId 3; this branch passes msg
            // rather than notifiMsg as the notification body.
            proId = id - 2000;
            showNotification(context, action, id, proId, soundOrVibrator, timeTitle, msg);
        } else if (LocalPushUtils.ALARM_ACTION_MEDICINE.equals(action)) {
            String enddate = intent.getStringExtra("enddate");
            // Medicine alarms open the take-medicine dialog in the foreground and fall back to a
            // notification with msg in the background.
            if (AppUtils.isAppForeground(context)) {
                toTakeMedicineDialog(context, timeTitle, soundOrVibrator, enddate);
            } else {
                showNotification(context, action, id, proId, soundOrVibrator, timeTitle, msg);
            }
        }
        // The next trigger is counted from now, not from the scheduled time, so any delivery delay
        // carries into the next repeat; an interval of 0 makes the alarm fire once.
        if (intervalMillis != 0) {
            if ("com.melritix.health.recoveryPlan.service.AlarmReceiver".equals(action)) {
                int how_day = SPManager.getInitialize().getSharedPreferences().getInt(RECOVERY_PLAN_HOW_DAY, 0);
                if (how_day > 0) {
                    LocalPushUtils.setAlarmTime(context, System.currentTimeMillis() + intervalMillis,
                            intent);
                }
            } else {
                LocalPushUtils.setAlarmTime(context, System.currentTimeMillis() + intervalMillis,
                        intent);
            }
        }
    }

    private void showDialogOrNotifi(Context context, String action, int id, int proId, int
            soundOrVibrator, String timeTitle, String msg, String notifiMsg, String btnMsg) {
        if (AppUtils.isAppForeground(context)) {
            showDialog(context, msg, btnMsg, soundOrVibrator, timeTitle, action, proId);
        } else {
            showNotification(context, action, id, proId, soundOrVibrator, timeTitle, notifiMsg);
        }
    }

    private void toTakeMedicineDialog(Context context, String timeTitle,
                                      int soundOrVibrator, String enddate) {
        Intent intent = new Intent("com.melritix.app.alarm.takemedicine.dialog");
        // The receiver's context is not an activity, so a new task is needed to start one from
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("medicine_time", timeTitle);
        intent.putExtra("medicine_flag", soundOrVibrator);
        intent.putExtra("medicine_enddate", enddate);
        context.startActivity(intent);
    }

    private void showDialog(Context context, String msg, String btnMsg, int soundOrVibrator,
                            String timeTitle, String action, int id) {
        Intent clockIntent = new Intent(context, LocalPushDialog.class);
        clockIntent.putExtra("msg", msg);
        clockIntent.putExtra("btnMsg", btnMsg);
        clockIntent.putExtra("soundOrVibrator", soundOrVibrator);
        clockIntent.putExtra("time", timeTitle);
        clockIntent.putExtra("id", id);
        clockIntent.setAction(action);
        clockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(clockIntent);
    }

    @SuppressWarnings("deprecation")
    private void showNotification(Context context, String action, int id, int proId, int
            soundOrVibrator, String title, String msg) {
        NotificationManager mManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification mNotification = new Notification();
        mNotification.icon = R.drawable.ic_launcher;
        mNotification.tickerText = context.getResources().getString(R.string.app_name);
        // soundOrVibrator 0 gives vibration only, 1 gives sound only and 2 gives both; any other
        // value gives neither.
        if (soundOrVibrator == 1 || soundOrVibrator == 2) {
            mNotification.defaults |= Notification.DEFAULT_SOUND;
        }
        if (soundOrVibrator == 0 || soundOrVibrator == 2) {
            mNotification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        // Plain assignment replaces any existing flags, so the notification is dismissed when
        // tapped.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.when = System.currentTimeMillis();
        Intent intent = new Intent(action);
        // The offset-free id travels as a string extra under "id_key".
        intent.putExtra("id_key", "" + proId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is id, so a later alarm with the same id and action replaces this one's
        // extras through FLAG_UPDATE_CURRENT instead of creating a second pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.setLatestEventInfo(context, title, msg, pendingIntent);
        // Posting under the same id replaces an earlier notification with that id.
        mManager.notify(id, mNotification);
    }

}
