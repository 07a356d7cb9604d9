/*
 * Makes a LinearLayoutManager size its RecyclerView to the whole content instead of the given
 * spec. onMeasure binds and measures every adapter item, adds one divider per item plus padding
 * along the list direction, and takes the cross size from the parent's spec.
 */
package com.melritix.toolkit.view.recycler.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 不滚动的列表：按全部内容（含分割线）的大小测量自己
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private int mDividerSize;

    public CustomLinearLayoutManager(Context context, int dividerSize) {
        super(context);
        this.mDividerSize = dividerSize;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        // Lets each item take its natural size along the list direction while the cross axis keeps
        // the parent's spec.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            if (getOrientation() == VERTICAL) {
                view.measure(widthSpec, unspecified);
                // One divider per item, the last included, as a decoration reserving space after
                // every item needs: 3 items of 40 px with a 1 px divider give 123 px plus padding.
                height += view.getMeasuredHeight() + mDividerSize;
            } else {
                view.measure(unspecified, heightSpec);
                width += view.getMeasuredWidth() + mDividerSize;
            }
            // Each fetched view goes back to the recycler so layout can reuse it.
            recycler.recycleView(view);
        }
        if (getOrientation() == VERTICAL) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height + getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), View.MeasureSpec.getSize(heightSpec));
        }
    }
}
