/*
 * Reads the device's ANDROID_ID from secure settings through the context's content resolver.
 */
package com.melritix.toolkit.utils;

import android.content.Context;
import android.provider.Settings;

public class SettingUtil {

    /**
     * 设备的ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
