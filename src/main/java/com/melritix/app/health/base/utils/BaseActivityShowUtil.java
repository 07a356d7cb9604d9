/*
 * Declares a single operation that opens a screen chosen by the ActivityShow enum, whose only
 * constant is MAIN.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;

public interface BaseActivityShowUtil {

    /**
     * 显示Activity
     *
     * @param context
     * @param activityShow
     */
    void show(Context context, ActivityShow activityShow);

    /**
     * 显示Activity个枚举
     *
     */
    public static enum ActivityShow {
        MAIN
    }
}
