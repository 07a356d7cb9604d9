/*
 * A SlidingTabLayout subclass with only the XML constructor, so all tab behaviour is inherited
 * from SlidingTabLayout.
 */
package com.melritix.app.health.base.view.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.melritix.toolkit.view.datetimepicker.SlidingTabLayout;

/**
 * ViewPager的标签栏，见SlidingTabLayout：setViewPager()、setOnPageChangeListener()
 */
public class SmartTabLayout extends SlidingTabLayout {

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
