/*
 * Caches child views in a SparseArray keyed by view id and stored in the row's tag, so
 * findViewById runs once per id per row view.
 */
package com.garlevel.app.simple.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表复用时缓存条目中的子View，缓存放在convertView的tag中
 */
public class ViewHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // Requires that the row's tag is not used by other code, since the tag is cast to the
        // cache type.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            convertView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
