/*
 * Callback for a chosen date and time; cancelling does nothing unless overridden.
 */
package com.melritix.toolkit.view.datetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {
    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {

    }
}
