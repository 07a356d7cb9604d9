/*
 * Thin subclass of the base module's FragmentPagerItemAdapter. Its constructor forwards the
 * fragment manager and the page list unchanged and adds no behaviour.
 */
package com.garlevel.app.simple.ui.view.smarttablayout;

import android.support.v4.app.FragmentManager;

/**
 * 按FragmentPagerItems创建页面的适配器，见基础模块的FragmentPagerItemAdapter
 */
public class FragmentPagerItemAdapter extends com.melritix.app.health.base.view.smarttablayout.FragmentPagerItemAdapter {

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }
}
