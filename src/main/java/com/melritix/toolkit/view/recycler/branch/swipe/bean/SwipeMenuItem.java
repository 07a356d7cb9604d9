/*
 * Plain holder of one menu button's title, background and width, which SwipeMenuView copies onto a
 * TextView; until set they stay null, null and 0.
 */
package com.melritix.toolkit.view.recycler.branch.swipe.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单的一项：标题、背景和宽度
 */
public class SwipeMenuItem {

    private String mTitle;
    private Drawable mBackground;
    private int mWidth;

    public SwipeMenuItem(Context context) {
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public int getWidth() {
        return mWidth;
    }

    /**
     * Pixels, used directly as the button's layout width.
     */
    public void setWidth(int width) {
        mWidth = width;
    }
}
