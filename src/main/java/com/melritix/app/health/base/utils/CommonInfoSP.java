/*
 * Wraps the app's default SharedPreferences with typed getters and setters that treat an empty key
 * as invalid. For such a key, setters do nothing and getters return a fixed fallback of false,
 * true, 0 or null without reading. setBoolean writes with commit, which blocks until the value is
 * stored, while setLong and setString use apply, which returns before the write reaches disk.
 */
package com.melritix.app.health.base.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melritix.app.health.base.BaseApplication;
import com.garlevel.app.simple.utils.StringUtil;

public class CommonInfoSP {

    private static SharedPreferences mSharedPreferences = null;

    public static SharedPreferences getSharedPreferences() {
        // Created on first use from BaseApplication's context and reused afterwards; this check is
        // not synchronized.
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext());
        }
        return mSharedPreferences;
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public static void setBoolean(String key, boolean value) {
        if (!isParamValid(key)) {
            return;
        }
        getEditor().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return isParamValid(key) && getSharedPreferences().getBoolean(key, false);
    }

    public static boolean getBooleanByDefaultTrue(String key) {
        return !isParamValid(key) || getSharedPreferences().getBoolean(key, true);
    }

    private static boolean isParamValid(String key) {
        return !StringUtil.isEmpty(key);
    }

    public static long getLong(String key) {
        if (!isParamValid(key)) {
            return 0;
        }
        return getSharedPreferences().getLong(key, 0);
    }

    public static long getLong(String key, int def) {
        // An empty key returns 0 even when def is given.
        if (!isParamValid(key)) {
            return 0;
        }

        return getSharedPreferences().getLong(key, def);
    }

    public static void setLong(String key, long value) {
        if (!isParamValid(key)) {
            return;
        }
        getEditor().putLong(key, value).apply();
    }

    public static void setString(String key, String value) {
        if (!isParamValid(key)) {
            return;
        }
        getEditor().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        if (!isParamValid(key)) {
            // An empty key returns null rather than def, so callers that pass "" as def can still
            // get null.
            return null;
        }

        return getSharedPreferences().getString(key, def);
    }


}
