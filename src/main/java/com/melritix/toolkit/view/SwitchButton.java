/*
 * A Switch subclass that only passes its XML attributes to the platform constructor and adds
 * nothing of its own.
 */
package com.melritix.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 开关按钮：setChecked()/isChecked()，点击切换
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
