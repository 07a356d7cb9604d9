/*
 * A grid layout manager that measures its RecyclerView itself. The height is the first item's
 * measured height plus the divider size, multiplied by the configured row count. The width is the
 * size of the width spec.
 */
package com.melritix.toolkit.view.recycler.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CustomGridLayoutManager extends GridLayoutManager {

    private int mRow = 1;
    private int mSize;
    private int mDividerSize;

    public CustomGridLayoutManager(Context context, int spanCount, int dividerSize) {
        super(context, spanCount);
        this.mDividerSize = dividerSize;
    }

    public void setRow(int row) {
        this.mRow = row;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    /**
     * onMeasure below sizes the list itself, after RecyclerView has taken the adapter's item count.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        View view = null;
        // With mSize at 0, its value until setSize is called, no item is fetched and the height
        // stays 0.
        if (mSize > 0) {
            view = recycler.getViewForPosition(0);
        }
        int parentWidth = View.MeasureSpec.getSize(widthSpec);
        int parentHeight = 0;
        if (view != null) {
            view.measure(widthSpec, heightSpec);
            // Example: an item height of 100, a divider of 10 and 3 rows give 330.
            parentHeight = (view.getMeasuredHeight() + mDividerSize) * mRow;
        }
        setMeasuredDimension(parentWidth, parentHeight);
    }
}
