/*
 * Thin subclass of the base module's FragmentPagerItem that passes the title, fragment class name
 * and arguments straight to it.
 */
package com.garlevel.app.simple.ui.view.smarttablayout;

import android.os.Bundle;

/**
 * 一个Fragment页面，用of()创建，见基础模块的FragmentPagerItem
 */
public class FragmentPagerItem extends com.melritix.app.health.base.view.smarttablayout.FragmentPagerItem {

    protected FragmentPagerItem(CharSequence title, String className, Bundle args) {
        super(title, className, args);
    }
}
