/*
 * A GridLayoutManager whose height is the first item's measured height times a row count. Its
 * owner sets that row count, along with the item count, through setRow and setSize;
 * BaseRecyclerView does this from its list in setAdapterList. With no items it falls back to the
 * normal grid measurement.
 */
package com.garlevel.app.simple.view.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * GridLayoutManager帮助类，按首个条目高度乘以行数测量自身高度<br/>
 */

public class BaseGridLayoutManager extends GridLayoutManager {

    private int mRow = 1;
    private int mSize;

    public BaseGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    // Measures itself, as before auto-measure: the adapter's item count is then current in onMeasure
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    public void setRow(int row) {
        mRow = row;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        if(mSize > 0){
            // Only position 0 is measured, so every row is taken to be as tall as the first item:
            // an item 120 px tall with 3 rows gives 360 px. The width is the spec's size whatever
            // its mode.
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                view.measure(widthSpec, heightSpec);
                setMeasuredDimension(measuredWidth, view.getMeasuredHeight() * mRow);
            }
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    public void setSize(int size) {
        mSize = size;
    }
}
