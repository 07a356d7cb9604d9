/*
 * A TimePicker subclass that only forwards its XML attributes to the platform constructor.
 */
package com.melritix.toolkit.view.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * SlideDateTimeView的时间页（布局fragment_time的根）
 */
public class CustomTimePicker extends TimePicker {

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
