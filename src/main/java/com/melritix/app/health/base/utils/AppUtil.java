/*
 * Reads application-level meta-data values from the manifest of the running package, using the
 * context from BaseApplication.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.melritix.app.health.base.BaseApplication;

public class AppUtil {
    private static final String TAG = AppUtil.class.getSimpleName();

    /**
     * 读取AndroidManifest中application的meta-data
     *
     * @param key meta-data的name
     * @return 值，没有时为null
     */
    public static String getMetaData(String key) {
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Both the bundle and the entry may be missing, and either case yields null. A
            // non-string value such as an integer becomes its text form through String.valueOf.
            if (ai.metaData != null && ai.metaData.get(key) != null) {
                return String.valueOf(ai.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data: " + e.getMessage());
        }
        return null;
    }
}
