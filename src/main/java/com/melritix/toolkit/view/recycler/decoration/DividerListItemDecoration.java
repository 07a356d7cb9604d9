/*
 * Draws one divider per item of a linear RecyclerView, below each item for a vertical list and to
 * its right otherwise, using the theme's listDivider or a square GradientDrawable of a given
 * color. getItemOffsets reserves the divider's thickness after every item, the last one included,
 * and onDraw paints into that gap. getDividerSize exposes the same thickness for code that has to
 * add it when sizing the list.
 */
package com.melritix.toolkit.view.recycler.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：竖直列表画在每项下方，水平列表画在每项右边。
 * 用主题的listDivider，或给定颜色、半个dp（至少1像素）粗的线。
 */
public class DividerListItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with OrientationHelper.VERTICAL; any other value is handled as horizontal.
     */
    private final int mOrientation;
    private final Drawable mDivider;

    /**
     * @param orientation OrientationHelper.VERTICAL(1)为纵向列表，HORIZONTAL(0)为横向列表
     */
    public DividerListItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mDivider = themeDivider(context);
    }

    public DividerListItemDecoration(Context context, int orientation, int color) {
        mOrientation = orientation;
        mDivider = colorDivider(context, color);
    }

    static Drawable themeDivider(Context context) {
        // Reads listDivider from the context's theme and recycles the TypedArray at once; when the
        // theme defines none the result is null, and the decoration then neither draws nor
        // reserves space.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        a.recycle();
        return divider;
    }

    static Drawable colorDivider(Context context, int color) {
        // Half the screen density, truncated, but never below 1 pixel: density 3.0 gives 1, 4.0
        // gives 2, and 1.5 gives 0, raised to 1.
        int size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        divider.setSize(size, size);
        return divider;
    }

    public int getDividerSize() {
        if (mDivider == null) {
            return 0;
        }
        // Thickness along the scroll direction: the height for vertical lists, the width
        // otherwise.
        return mOrientation == OrientationHelper.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == OrientationHelper.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // Spans the parent's content width between its paddings, not just the child's
                // width.
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == OrientationHelper.VERTICAL) {
            // getDividerSize already returns 0 with no drawable, so no null check is needed here.
            outRect.set(0, 0, 0, getDividerSize());
        } else {
            outRect.set(0, 0, getDividerSize(), 0);
        }
    }
}
