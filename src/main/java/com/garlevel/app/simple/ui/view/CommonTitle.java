/*
 * Subclasses the base module's CommonTitle only to add the XML constructor, so layouts can
 * reference it under this package.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 应用的标题栏，即基础模块的CommonTitle：布局里写这个类，两边的代码都能使用。
 */
public class CommonTitle extends com.melritix.app.health.base.view.CommonTitle {

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
