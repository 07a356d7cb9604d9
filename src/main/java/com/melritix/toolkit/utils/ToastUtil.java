/*
 * Shows short toasts from either a text string or a string resource id, with one overload for
 * each.
 */
package com.melritix.toolkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * 在屏幕下方显示短Toast
     */
    public static void shortToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 在屏幕下方显示短Toast
     */
    public static void shortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
