package com.garlevel.app.simple.ui.defineview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 视频或提速引导遮罩，露出一个目标区域。
 */
public class OneHoleView extends HoleMaskView {

    public OneHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param location 视频入口 {left, top, right, bottom}（屏幕坐标）
     */
    public void setVideoltrb(int[] location) {
        // Video and speed use the same single hole. Each call replaces the last.
        setHoles(location);
    }

    /**
     * @param location 提速入口 {left, top, right, bottom}（屏幕坐标）
     */
    public void setSpeedltrb(int[] location) {
        setHoles(location);
    }
}
