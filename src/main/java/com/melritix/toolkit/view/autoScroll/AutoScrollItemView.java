/*
 * Abstract row view for AutoScrollLayout; subclasses implement bindDataToView to display one data
 * object.
 */
package com.melritix.toolkit.view.autoScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class AutoScrollItemView extends LinearLayout
{
    public AutoScrollItemView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public abstract void bindDataToView(Object content);
}
