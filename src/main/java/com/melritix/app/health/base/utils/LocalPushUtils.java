/*
 * Schedules and cancels RTC_WAKEUP broadcast alarms through AlarmManager. setAlarm packs the
 * reminder data into an Intent for the given action and uses the caller's id as the PendingIntent
 * request code. It then lets calMethod move the time to the next matching day. cancelAlarm
 * rebuilds a PendingIntent from the same action and id to remove that alarm, while setAlarmTime
 * schedules a caller-built Intent and takes the request code from its "id" extra.
 */
package com.melritix.app.health.base.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garlevel.app.simple.utils.StringUtil;

import java.util.Calendar;

/**
 * 系统时钟
 */
public class LocalPushUtils {

    public static final String ALARM_ACTION_MEDICINE = "com.loonggg.alarm.clock";
    public static final String ALARM_ACTION_MEDICINE_DIALOG = "com.melritix.app.alarm.takemedicine.dialog";
    public static final String ALARM_MEDICINE_SET = "alarm_set";
    public static final String ALARM_ACTION_RECOVERYPLAN = "com.melritix.health.recoveryPlan.service.AlarmReceiver";


    public static final String ALARM_ACTION_CHECKITEM = "com.melritix.app.alarm.checkitem";
    public static final String ALARM_ACTION_FETALMOVEMENTCOUNT = "com.melritix.app.alarm.fetalMovementCount";

    /**
     * Starting ids for each alarm kind; as long as each kind stays below the next base, ids of
     * different kinds do not collide as request codes.
     */
    public static final int ALARM_MEDICINE_BASE_ID = 0;//药品闹钟id起始基数
    public static final int ALARM_CHECKITEM_BASE_ID = 1000;//检查项目闹钟id起始基数
    public static final int ALARM_RECOVERYPLAN_BASE_ID = 2000;//康复计划闹钟id起始基数
    public static final int ALARM_FETALMOVEMENTCOUNT_BASE_ID = 3000;//胎动计数器id起始基数

    /**
     * 设置闹钟
     */
    public static void setAlarmTime(Context context, long timeInMillis, Intent intent) {


        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The request code comes from the int extra "id", or 0 when it is absent;
        // FLAG_CANCEL_CURRENT cancels an existing matching PendingIntent before this one is
        // created.
        PendingIntent sender = PendingIntent.getBroadcast(context, (int) intent.getIntExtra("id", 0), intent, PendingIntent.FLAG_CANCEL_CURRENT);

        int intervalMillis = (int) intent.getLongExtra("intervalMillis", 0);

        // Below KitKat this method schedules nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
        }
    }


    /**
     * 取消闹钟
     */
    public static void cancelAlarm(Context context, String action, int alarmId) {
        Intent intent = new Intent(action);
        // Matching uses Intent.filterEquals, which ignores extras, so an Intent with only the
        // action plus the same request code finds the alarm that setAlarm created with that action
        // and id.
        PendingIntent pi = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);

    }

    /**
     * @param context         上下文
     * @param action          对应设置和意图过滤器
     * @param flag            1：每天重复 2：一周7天时间重复 0：不重复
     * @param hour            小时
     * @param minute          分钟
     * @param id              对应id
     * @param week            1：周一 2：周二 3：周三 4：周四 5：周五 6：周六 7：周日 0：不循环
     * @param message         疾病名称Intent.putExtra
     * @param medicineMessage 药品详情Intent.putExtra
     * @param vibrator        声音或振动方式
     */
    public static void setAlarm(Context context, String action, int flag, int hour, int minute, int id, int week, String message, String medicineMessage, int vibrator) {
        // An empty endDate means the "enddate" extra is not added.
        setAlarm(context, "", action, flag, hour, minute, id, week, message, medicineMessage, vibrator);
    }

    /**
     * @param context         上下文
     * @param endDate         某天循环闹钟的结束日期：yyyy-MM-dd（如果为空表示无限期循环）
     * @param action          对应设置和意图过滤器
     * @param flag            1：每天重复 2：一周7天时间重复 0：不重复
     * @param hour            小时
     * @param minute          分钟
     * @param id              对应id
     * @param week            1：周一 2：周二 3：周三 4：周四 5：周五 6：周六 7：周日 0：不循环
     * @param message         疾病名称Intent.putExtra
     * @param medicineMessage 药品详情Intent.putExtra
     * @param vibrator        声音或振动方式
     */
    public static void setAlarm(Context context, String endDate, String action, int flag, int hour, int minute, int id, int week, String message, String medicineMessage, int vibrator) {

        /**获取AlarmManager系统服务**/
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        /**获取日历实例**/
        Calendar calendar = Calendar.getInstance();
        // Sets today's date at the given hour and minute with seconds zeroed; milliseconds keep
        // their current value because set does not touch them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), hour, minute, 0);

        // Flag 1 gives one day and 2 gives seven days; 0 and any other value give 0.
        long intervalMillis = 0;
        if (flag == 0) {
            intervalMillis = 0;
        } else if (flag == 1) {
            intervalMillis = AlarmManager.INTERVAL_DAY;
        } else if (flag == 2) {
            intervalMillis = AlarmManager.INTERVAL_DAY * 7;
        }
        Intent intent = new Intent(action);

        // The interval travels as a long extra. On KitKat and later only one exact alarm is set
        // below, so this extra is the only place the repeat period is recorded.
        intent.putExtra("intervalMillis", intervalMillis);
        intent.putExtra("msg", message);
        intent.putExtra("notifimsg", medicineMessage);
        intent.putExtra("id", id);
        intent.putExtra("hour", hour);
        intent.putExtra("minute", minute);
        intent.putExtra("soundOrVibrator", vibrator);

        if (!StringUtil.isEmpty(endDate)) {
            intent.putExtra("enddate", endDate);
        }

        /**获取一个PendingIntent**/
        //  在多个广播并存的情况下，多个广播采用不同的id即可演示多个id唯一，防止覆盖现象
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {/**即使手机进入了休眠状态，闹铃仍然会正常地发出闹铃声，如果想取消闹铃我们需要使用alarmManager.cancel (pendingIntent);**/
            // A time already passed today is moved by calMethod to the next matching day (设定时间已过，
            // 改为最近一次的设定时间提醒). The alarm is set exactly at the time calMethod returns.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calMethod(week, calendar.getTimeInMillis()), pendingIntent);
        } else {
            // Before KitKat a one-shot alarm uses today's time unchanged, without calMethod, while
            // repeating alarms start at calMethod's time.
            if (flag == 0) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calMethod(week, calendar.getTimeInMillis()),
                        intervalMillis, pendingIntent);
            }
        }

    }

    /**
     * Returns the next fire time for dateTime, today at the chosen hour and minute. weekflag uses
     * 1 for Monday through 7 for Sunday, and 0 means every day.
     */
    private static long calMethod(int weekflag, long dateTime) {
        long time = 0;
        if (weekflag != 0) {
            Calendar c = Calendar.getInstance();
            // Calendar numbers days from Sunday 1 to Saturday 7; the chain converts this to Monday
            // 1 through Sunday 7 to match weekflag, so Wednesday 4 becomes 3.
            int week = c.get(Calendar.DAY_OF_WEEK);
            if (1 == week) {
                week = 7;
            } else if (2 == week) {
                week = 1;
            } else if (3 == week) {
                week = 2;
            } else if (4 == week) {
                week = 3;
            } else if (5 == week) {
                week = 4;
            } else if (6 == week) {
                week = 5;
            } else if (7 == week) {
                week = 6;
            }

            if (weekflag == week) {
                if (dateTime > System.currentTimeMillis()) {
                    time = dateTime;
                } else {
                    // 7 * 24 * 3600 * 1000 is 604,800,000 ms, one week, which still fits in an
                    // int.
                    time = dateTime + 7 * 24 * 3600 * 1000;
                }
            } else if (weekflag > week) {
                // A later weekday this week: with today Wednesday (3) and weekflag 5, two days are
                // added, which gives Friday.
                time = dateTime + (weekflag - week) * 24 * 3600 * 1000;
            } else if (weekflag < week) {
                // An earlier weekday wraps to next week: with today 3 and weekflag 1, 1 - 3 + 7 =
                // 5 days are added, which lands on Monday.
                time = dateTime + (weekflag - week + 7) * 24 * 3600 * 1000;
            }
        } else {
            // In the daily case, a time already past today moves to the same time tomorrow.
            if (dateTime > System.currentTimeMillis()) {
                time = dateTime;
            } else {
                time = dateTime + 24 * 3600 * 1000;
            }
        }
        return time;
    }
}
