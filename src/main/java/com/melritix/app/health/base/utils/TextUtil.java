/*
 * Small text helpers: one measures a string's drawn width with a TextView's own paint, the other
 * loads a font from the app's assets.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import com.melritix.app.health.base.Constants;

public class TextUtil {

    /**
     * Returns the width in pixels using the view's current text size and typeface; the view's
     * padding is not included.
     */
    public static float getTextLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        float textLength = paint.measureText(text);
        return textLength;
    }

    /**
     * Only ICON maps to a font, so any other value returns null. Each call creates a new Typeface
     * from the assets.
     */
    public static Typeface getTypeface(Context context, Constants.TTF ttf) {
        Typeface typeface = null;
        switch (ttf) {
            case ICON:
                typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
                break;
        }
        return typeface;
    }
}
