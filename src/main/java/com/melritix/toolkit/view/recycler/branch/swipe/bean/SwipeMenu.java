/*
 * Holds the Context and the ordered item list that SwipeMenuView reads to build its buttons.
 */
package com.melritix.toolkit.view.recycler.branch.swipe.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单的各项
 */
public class SwipeMenu {

    private Context mContext;
    private List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    /**
     * Returns the live list; SwipeMenuView walks it only in its constructor, so items added later
     * never reach a view already built.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
