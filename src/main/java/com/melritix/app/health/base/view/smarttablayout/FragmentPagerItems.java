/*
 * A PagerItems list typed to FragmentPagerItem, built with the Context the adapter uses to create
 * fragments.
 */
package com.melritix.app.health.base.view.smarttablayout;

import android.content.Context;

/**
 * Fragment页面的集合
 */
public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

    public FragmentPagerItems(Context context) {
        super(context);
    }
}
