/*
 * Tracks the last activity shown: onResume records its class in a static field. onCreate copies
 * that value into lastClazzName before this page resumes, which yields the page that was in front
 * when this one opened.
 */
package com.melritix.app.health.base.activity;

import android.os.Bundle;

/**
 * 基础模块页面的基类，加载对话框和getContext()来自应用的BaseActivity。
 */
public class BaseActivity extends com.garlevel.app.simple.ui.activity.BaseActivity {

    /**
     * 最近一次显示在前台的页面类名
     */
    private static String sCurrentClazzName = "";

    /**
     * 打开本页面时前台页面（上一级页面）的类名
     */
    protected String lastClazzName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastClazzName = sCurrentClazzName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sCurrentClazzName = getClass().getName();
    }

    /**
     * 基础模块页面自己设置标题栏，默认不做处理
     */
    @Override
    public void updateTitlebar() {
    }
}
