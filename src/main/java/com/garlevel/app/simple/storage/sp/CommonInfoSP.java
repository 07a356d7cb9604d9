/*
 * Static helpers over the app's default SharedPreferences. The preferences are fetched lazily
 * through ContextUtils.getContext() and cached in a static field. Keys that StringUtil.isEmpty
 * rejects are never written. Reads with such a key return a fixed value (null, 0, false or true),
 * not the caller's default. Writes use apply(), which updates memory at once and saves to disk in
 * the background.
 */
package com.garlevel.app.simple.storage.sp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garlevel.app.simple.utils.ContextUtils;
import com.garlevel.app.simple.utils.StringUtil;

public class CommonInfoSP {
  private static SharedPreferences mSharedPreferences = null;

  public static SharedPreferences getSharedPreferences() {
    if (mSharedPreferences == null) {
      // The first call needs ContextUtils to supply a context; later calls reuse the cached
      // instance.
      mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ContextUtils.getContext());
    }
    return mSharedPreferences;
  }

  public static SharedPreferences.Editor getEditor() {
    // Each call returns a new editor, and its changes take effect only once apply or commit is
    // called.
    return getSharedPreferences().edit();
  }

  public static void setString(final String key, final String value) {
    if (isParamValid(key)) {
      getEditor().putString(key, value).apply();
    }
  }

  public static String getString(final String key) {
    return isParamValid(key) ? getSharedPreferences().getString(key, null) : null;
  }

  public static void remove(String key){
    if (isParamValid(key)) {
      getEditor().remove(key).apply();
    }
  }

  public static String getString(final String key, final String defaultValue) {
    // An empty key gives null, not defaultValue.
    return isParamValid(key) ? getSharedPreferences().getString(key, defaultValue) : null;
  }


  public static void setInt(final String key, final int value) {
    if (isParamValid(key)) {
      getEditor().putInt(key, value).apply();
    }
  }

  public static int getInt(final String key) {
    return isParamValid(key) ? getSharedPreferences().getInt(key, 0) : 0;
  }

  public static int getInt(final String key, final int defaultValue) {
    // An empty key gives 0, not defaultValue.
    return !isParamValid(key)? 0:getSharedPreferences().getInt(key, defaultValue);
  }

  public static void setBoolean(final String key, final boolean value) {
    if (isParamValid(key)) {
      getEditor().putBoolean(key, value).apply();
    }
  }

  public static boolean getBoolean(final String key) {
    return isParamValid(key) ? getSharedPreferences().getBoolean(key, false) : false;
  }

  public static boolean getBooleanByDefaultTrue(final String key) {
    // Both a missing key and an empty key read as true.
    return isParamValid(key) ? getSharedPreferences().getBoolean(key, true) : true;
  }

  private static boolean isParamValid(final String key) {
    return !StringUtil.isEmpty(key);
  }

  public static long getLong(String key) {
    return isParamValid(key) ? getSharedPreferences().getLong(key, 0) : 0;
  }

  public static long getLong(String key, int defaultValue) {
    // The int default is widened to long; an empty key gives 0.
    return !isParamValid(key)? 0:getSharedPreferences().getLong(key, defaultValue);
  }

  public static void setLong(String key, long value) {
    if (isParamValid(key)) {
      getEditor().putLong(key, value).apply();
    }
  }

  public static int getScreenWidth(){
    // Reads the fixed key "screenWidth" with no key check, and returns -1 when nothing is stored.
    return getSharedPreferences().getInt("screenWidth",-1);
  }
}
