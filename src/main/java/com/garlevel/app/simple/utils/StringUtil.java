/*
 * String helpers. The emptiness checks use TextUtils and resource lookup goes through
 * ContextUtils' context. The span setters modify the given Spannable and return that same object
 * for chaining.
 */
package com.garlevel.app.simple.utils;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * null或长度为0
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 通过Application的Context读取字符串资源
     */
    public static String getString(int resId) {
        return ContextUtils.getContext().getString(resId);
    }

    /**
     * 设置[start, end)的文字颜色
     */
    public static Spannable setForegroundColorSpan(Spannable span, int color, int start, int end) {
        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the range does not take the
        // colour.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static Spannable setColorSpan(Spannable span, int color, int start, int end) {
        // Alias of setForegroundColorSpan with the same arguments.
        return setForegroundColorSpan(span, color, start, end);
    }

    /**
     * 设置[start, end)的文字大小，单位px
     */
    public static Spannable setFontSpan(Spannable span, int size, int start, int end) {
        span.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
