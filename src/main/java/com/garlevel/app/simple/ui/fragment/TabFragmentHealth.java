/*
 * Health tab fragment exposing a static key hook.
 */
package com.garlevel.app.simple.ui.fragment;

import android.view.KeyEvent;

/**
 * 健康页面；MainActivity 在它是当前页时先把按键交给它。
 */
public class TabFragmentHealth extends BaseOldFragment {

    /**
     * @return false 表示按键已被健康页面处理
     */
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key and event.
        return true;
    }
}
