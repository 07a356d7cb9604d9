/*
 * Hides the soft keyboard by asking the input method manager to close it for the window that holds
 * the given view.
 */
package com.melritix.toolkit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtil {

    /**
     * 关闭view所在窗口的软键盘
     */
    public static void closeInputMethod(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag value 0 hides the keyboard however it was shown; the view must be attached so
        // it has a window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
