/*
 * Measures how wide a string draws at a size given in dip, converting that size to pixels first.
 */
package com.melritix.toolkit.utils;

import android.content.Context;
import android.graphics.Paint;

import com.garlevel.app.simple.utils.AppUtil;

public class TextUtil {

    /**
     * 文字以textSize(dip)的字号绘制时的宽度(像素)
     */
    public static float getTextWidth(Context context, String text, float textSize) {
        // A fresh Paint with the default typeface is used, so the width matches only text drawn
        // with that same typeface.
        Paint paint = new Paint();
        paint.setTextSize(AppUtil.dip2px(context, textSize));
        return paint.measureText(text);
    }
}
