/*
 * Thin subclass of the base module's FragmentPagerItems whose only constructor forwards the
 * context to its parent.
 */
package com.garlevel.app.simple.ui.view.smarttablayout;

import android.content.Context;

/**
 * Fragment页面的集合，见基础模块的FragmentPagerItems
 */
public class FragmentPagerItems extends com.melritix.app.health.base.view.smarttablayout.FragmentPagerItems {

    public FragmentPagerItems(Context context) {
        super(context);
    }
}
