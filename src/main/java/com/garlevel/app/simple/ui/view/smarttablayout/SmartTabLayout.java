/*
 * Thin subclass of the base module's SmartTabLayout that only offers the two-argument constructor
 * used when inflating from XML.
 */
package com.garlevel.app.simple.ui.view.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager的标签栏，见基础模块的SmartTabLayout
 */
public class SmartTabLayout extends com.melritix.app.health.base.view.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
