/*
 * A ViewPager subclass with only the XML constructor, adding no behaviour of its own.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 大图浏览的ViewPager（ShowImageActivity）
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
