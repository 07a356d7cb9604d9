/*
 * Helpers that write a view's size straight into its layout params, choose that size from
 * dimension resources by product type, and measure a view without any parent constraint.
 */
package com.melritix.app.health.base.utils;

import android.content.res.Resources;
import android.view.View;

import com.melritix.app.base.R;
import com.melritix.app.health.base.BaseApplication;
import com.melritix.health.api.bean.Product;

/**
 * View工具类
 */
public class ViewUtil {

    /**
     * A negative width or height leaves that side unchanged, so a caller can pass -1 to change
     * only one side. Values are truncated to int, e.g. 120.7 becomes 120. The view must already
     * have layout params, and the new size applies on the next layout pass.
     */
    public static void changeViewSize(View view, float width, float height) {
        if (view != null) {
            if (width >= 0) {
                view.getLayoutParams().width = (int) width;
            }
            if (height >= 0) {
                view.getLayoutParams().height = (int) height;
            }
        }
    }

    public static void changeProductViewSize(View view, Product.ProductType type) {
        Resources res = BaseApplication.getContext().getResources();
        // Applications and games get a square built from a single dimension. Every other type,
        // including null, gets the separate width and height dimensions.
        if (type == Product.ProductType.APPLICATION || type == Product.ProductType.GAME) {
            changeViewSize(view, res.getDimension(R.dimen.product_app_length),
                    res.getDimension(R.dimen.product_app_length));
        } else {
            changeViewSize(view, res.getDimension(R.dimen.product_not_app_width),
                    res.getDimension(R.dimen.product_not_app_height));
        }
    }

    /**
     * UNSPECIFIED lets the view report its natural size, which is read afterwards through
     * getMeasuredWidth and getMeasuredHeight.
     */
    public static void measure(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }
}
