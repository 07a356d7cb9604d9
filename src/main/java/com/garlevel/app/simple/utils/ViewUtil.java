/*
 * Static helpers for Android views: reading a view's screen position and size into arrays the
 * caller supplies, setting its layout width and height, sizing a product view from dimension
 * resources by product type, and creating and dismissing a dialog that swallows the Home and
 * Search keys. changeProductViewSize goes through changeViewSize, so both expect the view to
 * already have layout params.
 */
package com.garlevel.app.simple.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.Product;

/**
 * View 工具类
 */
public class ViewUtil {

    /**
     * 获取控件的坐标以及宽高
     * @param view
     * @param topLeftPosition topLeftPosition[0]=x;topLeftPosition[1]=y
     * @param widthHeight widthHeight[0]=width;widthHeight[1]=height
     */
    public static void getViewInfo(View view, int[] topLeftPosition, int[] widthHeight) {
        if (view != null) {
            // Writes screen coordinates into topLeftPosition. Both arrays need room for at least
            // two ints, and a null view leaves them untouched.
            view.getLocationOnScreen(topLeftPosition);
            widthHeight[0] = view.getWidth();
            widthHeight[1] = view.getHeight();
        }
    }

    /**
     * 修改控件大小
     * @param view      控件
     * @param width     宽度，负数表示不修改
     * @param height    高度，负数表示不修改
     */
    public static void changeViewSize(View view, float width, float height) {
        if (view != null) {
            // The cast truncates toward zero, so 48.7 becomes 48, and a negative value skips that
            // side. The params object is changed in place without setLayoutParams, so the new size
            // takes effect on the next layout pass.
            if (width >= 0) view.getLayoutParams().width = (int) width;
            if (height >= 0) view.getLayoutParams().height = (int) height;
        }
    }

    /**
     * 修改商品控件大小
     * @param view
     * @param productType
     */
    public static void changeProductViewSize(View view, Product.ProductType productType) {
        Resources res = ContextUtils.getContext().getResources();
        // Applications and games get a square with product_app_length on each side; any other
        // type, null included, gets the non-app width and height.
        if (productType == Product.ProductType.APPLICATION || productType == Product.ProductType.GAME) {
            changeViewSize(view, res.getDimension(R.dimen.product_app_length),
                    res.getDimension(R.dimen.product_app_length));
        } else {
            changeViewSize(view, res.getDimension(R.dimen.product_not_app_width),
                    res.getDimension(R.dimen.product_not_app_height));
        }
    }

    /**
     * 加载对话框
     * @param context
     * @return
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = null;

        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Home and Search so the dialog's default key handling
                // does not run for them; every other key passes through.
                if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        };
        if (dialog == null) {
            // create() builds the dialog without showing it, so the caller must call show().
            dialog = new AlertDialog.Builder(context).create();
            dialog.setOnKeyListener(keyListener);
        }

        return dialog;
    }

    /**去除进度对话框
     * @param dialog
     */
    public static void dismissLoadingDialog(Dialog dialog) {
        // A null dialog or one that is already hidden is ignored, so repeated calls do no harm.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
