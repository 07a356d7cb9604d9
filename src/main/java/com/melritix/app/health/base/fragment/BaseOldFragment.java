/*
 * Exposes the inherited mView field through a getter and a setter, so code outside the class can
 * read or replace the fragment's root view.
 */
package com.melritix.app.health.base.fragment;

import android.view.View;

/**
 * 基础模块Fragment的基类，根布局保存在应用BaseOldFragment的mView中。
 */
public class BaseOldFragment extends com.garlevel.app.simple.ui.fragment.BaseOldFragment {

    public View getRootView() {
        return mView;
    }

    public void setRootView(View view) {
        mView = view;
    }
}
