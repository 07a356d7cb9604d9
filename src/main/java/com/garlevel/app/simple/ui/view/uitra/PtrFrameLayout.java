/*
 * FrameLayout subclass that adds nothing beyond the XML inflation constructor.
 */
package com.garlevel.app.simple.ui.view.uitra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新的容器，PtrHandler 和 PtrUIHandler 的回调都以它为参数。
 */
public class PtrFrameLayout extends FrameLayout {

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
