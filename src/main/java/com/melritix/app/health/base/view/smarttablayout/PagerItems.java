package com.melritix.app.health.base.view.smarttablayout;

import android.content.Context;

import java.util.ArrayList;

/**
 * A collection of miscellaneous pager items that are backed by an ArrayList.
 */
public abstract class PagerItems<T extends PagerItem> extends ArrayList<T> {
    /**
     * Fixed serialization version, since the list class is Serializable through ArrayList.
     */
    private static final long serialVersionUID = 1L;

    private final Context mContext;

    /**
     * The context is kept for the lifetime of this list, so items can resolve resources through
     * getContext().
     */
    protected PagerItems(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
