/*
 * Reads the default display's density scale through the window service, using the context returned
 * by ContextUtils.getContext().
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Window工具类
 */
public class WindowUtil {

    /**
     * 获取设备的分辨率密度
     * @return
     */
    public static float getDensity() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) ContextUtils.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Density is the scale from dp to pixels; 2.0 means one dp spans two pixels.
        return mDisplayMetrics.density;
    }

}
