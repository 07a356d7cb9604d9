/*
 * Abstract LinearLayout base for views hosted inside a PopupWindow. Callers hand the window in
 * through setPopupWindow, and the view can later reach its host window through getPopupWindow.
 */
package com.melritix.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends LinearLayout
{
    // ===========================================================
    // Fields
    // ============================================================
    private PopupWindow mPopupWindow;

    // ===========================================================
    // Constructors
    //============================================================
    public BasePopupView( Context context )
    {
        super( context );
    }

    public BasePopupView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public void setPopupWindow( PopupWindow popupWindow )
    {
        // Only stores the reference. The window stays null until a caller sets it, so
        // getPopupWindow can return null.
        this.mPopupWindow = popupWindow;
    }

    public PopupWindow getPopupWindow()
    {
        return mPopupWindow;
    }
}
