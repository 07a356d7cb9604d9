package com.garlevel.app.simple.ui.defineview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页引导遮罩，露出两个目标区域。
 */
public class DrawView extends HoleMaskView {

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param location  第一个目标 {left, top, right, bottom}（屏幕坐标）
     * @param location2 第二个目标
     */
    public void setltrb(int[] location, int[] location2) {
        // Replaces any earlier holes. Each array needs at least four values.
        setHoles(location, location2);
    }
}
