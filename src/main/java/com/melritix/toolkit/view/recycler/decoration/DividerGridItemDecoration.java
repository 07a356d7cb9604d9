/*
 * Draws grid dividers with the same drawable DividerListItemDecoration builds, from the theme or
 * from a color. getItemOffsets reserves the drawable's intrinsic width to the right of every cell
 * and its intrinsic height below it, and onDraw paints into exactly that space, so the two must
 * keep using the same sizes. With no drawable nothing is reserved or drawn.
 */
package com.melritix.toolkit.view.recycler.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：画在每格的右边和下方，线同DividerListItemDecoration
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        mDivider = DividerListItemDecoration.themeDivider(context);
    }

    public DividerGridItemDecoration(Context context, int color) {
        mDivider = DividerListItemDecoration.colorDivider(context, color);
    }

    public int getDividerSize() {
        // Reports only the height, which equals the width for the square line colorDivider makes.
        return mDivider == null ? 0 : mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下边
            int left = child.getLeft() - params.leftMargin;
            // Reaching right by one line width lets the bottom line also fill the corner where it
            // meets this cell's right line.
            int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            // 右边
            int lineLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(lineLeft, child.getTop() - params.topMargin,
                    lineLeft + mDivider.getIntrinsicWidth(), child.getBottom() + params.bottomMargin);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider != null) {
            // With no drawable, outRect is left as it was passed in.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
        }
    }
}
