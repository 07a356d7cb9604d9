/*
 * Formats times as text: one method pads two numbers into a colon pair, and the other applies a
 * date pattern to epoch milliseconds.
 */
package com.melritix.toolkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 两个数各补足两位，用冒号连接，如 8,5 为 "08:05"（时:分 或 分:秒）
     */
    public static String getDDMMTime(long first, long second) {
        // The padding is a minimum, not a limit, so 125 and 7 give "125:07". Locale.US keeps the
        // digits ASCII on every device.
        return String.format(Locale.US, "%02d:%02d", first, second);
    }

    /**
     * 按pattern格式化毫秒时间
     */
    public static String getFormatDate(long timeMillis, String pattern) {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads;
        // it uses the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
