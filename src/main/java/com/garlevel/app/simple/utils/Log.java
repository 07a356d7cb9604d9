/*
 * Static logging facade with Android-style method names; every method except v has an empty body,
 * and v forwards to android.util.Log only when msg is null, logging the text "null".
 */
package com.garlevel.app.simple.utils;

public abstract class Log  {

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg) {
    }


    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void v(String tag,String msg) {
        if (msg == null) {
            android.util.Log.v(tag, "null");
        }
    }

    public static void w(String tag, String msg, Exception e) {
    }


    public static void w(String s,String s1) {
    }
    
}
