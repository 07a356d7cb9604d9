/*
 * Creates preconfigured PopupWindows around a BasePopupView and dims or restores the host Activity
 * window. init enables outside-touch dismissal and focus, sets a background drawable and an
 * animation style, and links the window back into the view. On dismiss it resets the window alpha
 * to 1. init itself never dims, so callers invoke setTranslucent when they show the popup.
 */
package com.melritix.app.health.base.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melritix.toolkit.R;
import com.melritix.toolkit.view.BasePopupView;

public class PopupWindowManager {

    public static PopupWindow init(Context context, BasePopupView baseView) {
        // The default style is the bottom translate animation, sized to wrap content in both
        // directions.
        return init(context, baseView, R.style.dialog_bottom_translate_anim);
    }

    public static PopupWindow init(Context context, BasePopupView baseView, int style) {
        return init(context, baseView, style, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param style    动画
     * @return PopupWindow
     */
    public static PopupWindow init(Context context, BasePopupView baseView, int style, int width, int height) {
        // 创建一个PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(baseView, width, height);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches dismiss the window; the value has
        // no alpha bits, so it draws fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(style);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // context is captured here, so it must be an Activity for the alpha reset to
                // succeed.
                setTransparent(context);
            }
        });

        baseView.setPopupWindow(popupWindow);

        return popupWindow;


    }

    public static void setTranslucent(Context context) {
        setAlpha(context, 0.5f);
    }

    public static void setTransparent(Context context) {
        setAlpha(context, 1f);
    }

    private static void setAlpha(Context context, float alpha) {
        // The cast requires an Activity context; any other Context throws ClassCastException.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // An alpha of 0.5 dims the whole window, and 1 restores it fully opaque.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }


}
