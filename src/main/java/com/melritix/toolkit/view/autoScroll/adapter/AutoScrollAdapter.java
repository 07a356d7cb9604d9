/*
 * Supplies data and row views to an AutoScrollLayout. The layout can ask for the count, take an
 * item by position, inflate a blank row and then bind an item into it.
 */
package com.melritix.toolkit.view.autoScroll.adapter;

import android.view.LayoutInflater;

import com.melritix.toolkit.view.autoScroll.AutoScrollItemView;
import com.melritix.toolkit.view.autoScroll.AutoScrollLayout;

import java.util.List;

/**
 * AutoScrollLayout的数据：每行由布局resId创建（根布局是AutoScrollItemView），
 * 并用bindDataToView填入一条数据。
 */
public class AutoScrollAdapter {

    private final int mResId;
    private final List mItems;

    public AutoScrollAdapter(int resId, List items) {
        mResId = resId;
        mItems = items;
    }

    public int getCount() {
        // A null list counts as empty, so the layout shows no rows and never calls getItem.
        return mItems == null ? 0 : mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    public AutoScrollItemView getView(AutoScrollLayout parent) {
        // attachToRoot is false, so the caller must add the row itself. The cast fails with
        // ClassCastException if the layout's root is not an AutoScrollItemView.
        return (AutoScrollItemView) LayoutInflater.from(parent.getContext()).inflate(mResId, parent, false);
    }

    public void setItem(AutoScrollItemView view, Object item) {
        view.bindDataToView(item);
    }
}
