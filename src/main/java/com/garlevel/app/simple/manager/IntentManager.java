/*
 * Static helpers that start activities from any Context. The Class overload, the request-code
 * overload and the WiFi-settings shortcut all route through the same flag-adding path.
 */
package com.garlevel.app.simple.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 页面跳转管理
 */
public class IntentManager {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    /**
     * 非Activity的Context需要在新的任务栈中启动
     */
    public static void startActivity(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity Context. The
        // flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 从Activity启动时等待返回结果
     */
    public static void startActivity(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Without an Activity there is nowhere to deliver a result, so requestCode is ignored.
            startActivity(context, intent);
        }
    }

    /**
     * 打开系统WiFi设置
     */
    public static void startWifiSettingActivity(Context context) {
        startActivity(context, new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
