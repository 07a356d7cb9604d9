/*
 * A ListView that remembers the scroll listener it was last given, so other code can read it back
 * through getOnScrollListener.
 */
package com.garlevel.app.simple.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 列表ListView
 */
public class BaseListView extends ListView {

    private AbsListView.OnScrollListener mOnScrollListener;

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        super.setOnScrollListener(l);
        // Stored after it is handed to the superclass, so the getter returns the same listener the
        // list is notifying.
        mOnScrollListener = l;
    }

    public AbsListView.OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }
}
