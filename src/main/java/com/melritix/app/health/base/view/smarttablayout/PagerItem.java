/*
 * Holds an immutable page title as the base for page item types such as FragmentPagerItem.
 */
package com.melritix.app.health.base.view.smarttablayout;

/**
 * 一个页面的标题
 */
public abstract class PagerItem {

    private final CharSequence title;

    protected PagerItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
