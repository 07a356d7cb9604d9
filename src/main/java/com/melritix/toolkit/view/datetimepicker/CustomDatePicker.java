/*
 * A DatePicker subclass that only forwards its XML attributes to the platform constructor.
 */
package com.melritix.toolkit.view.datetimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * SlideDateTimeView的日期页（布局fragment_date的根）
 */
public class CustomDatePicker extends DatePicker {

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
