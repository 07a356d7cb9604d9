/*
 * ArrayList of pager items that also keeps the Context given at construction, returned to callers
 * by getContext.
 */
package com.garlevel.app.simple.ui.view.smarttablayout;

import android.content.Context;

import java.util.ArrayList;

public abstract class PagerItems<T extends PagerItem> extends ArrayList<T> {
    /**
     * ArrayList is Serializable, so the subclass pins its own serial version id.
     */
    private static final long serialVersionUID = 1L;
    private final Context mContext;

    protected PagerItems(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
