/*
 * A base view that fills itself with a translucent dark layer and clears one rectangle per stored
 * hole. Subclasses pass screen-coordinate rectangles to setHoles, and onDraw converts them into
 * view coordinates.
 */
package com.garlevel.app.simple.ui.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导提示用的半透明遮罩，在给定的屏幕区域 {left, top, right, bottom} 上挖出透明的洞。
 */
abstract class HoleMaskView extends View {

    private final List<int[]> holes = new ArrayList<int[]>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];

    HoleMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Replaces all previous holes. The arrays are stored without copying, so later changes to one
     * show up on the next draw. Each array needs at least four entries.
     */
    void setHoles(int[]... ltrbs) {
        holes.clear();
        for (int[] ltrb : ltrbs) {
            holes.add(ltrb);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into an offscreen layer makes CLEAR erase only the dark fill, so the content
        // underneath shows through.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xB0000000);
        // 屏幕坐标换成本视图内的坐标
        getLocationOnScreen(location);
        for (int[] h : holes) {
            // With the view at screen (0, 75), hole {100, 200, 300, 260} becomes the view
            // rectangle (100, 125, 300, 185).
            canvas.drawRect(new RectF(h[0] - location[0], h[1] - location[1], h[2] - location[0], h[3] - location[1]), clearPaint);
        }
        canvas.restoreToCount(layer);
    }
}
