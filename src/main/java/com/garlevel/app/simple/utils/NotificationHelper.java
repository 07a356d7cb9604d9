/*
 * Posts a notification that opens a given Intent when tapped, reusing one NotificationManager
 * cached in a static field after the first lookup. The id constants keep notifications apart,
 * since posting again with an existing id updates that notification.
 */
package com.garlevel.app.simple.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.garlevel.app.simple.R;

public class NotificationHelper {
    private static NotificationManager mNotificationManager = null;
    public static final int FIRSTENTER  = 1000;//第一次进入的弹出通知id
    public static final int FIRSTEXID = 1001;//第一次进入的每日弹出通知id
    public static final int FIRST_ENTER_ABOUT_SPEED = 1002;//每天第一次进入的弹出通知id
    private static NotificationManager getNotificationManager(Context context) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    public static void showNotifyById(Context context, String title,
                                      String content, Intent intent, int notifyId) {

        // Request code 1 with FLAG_UPDATE_CURRENT means matching intents share one PendingIntent,
        // so a later call's extras replace those of an earlier notification.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder ncb = new NotificationCompat.Builder(context);
        ncb.setTicker(content);
        // Tapping removes the notification; sound and vibration use the system defaults.
        ncb.setAutoCancel(true);
        ncb.setContentIntent(contentIntent);
        ncb.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        ncb.setContentTitle(title);
        ncb.setContentText(content);
        ncb.setSmallIcon(R.drawable.ic_launcher);
        getNotificationManager(context).notify(notifyId, ncb.build());
    }
}
