/*
 * Finds which adapter position lies under a touch point by hit-testing the RecyclerView's attached
 * children.
 */
package com.melritix.toolkit.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerUtill {

    /**
     * 点(x, y)所在条目的位置：firstItem加上命中的子View下标；没有命中返回-1
     */
    public static int pointToPosition(RecyclerView recyclerView, int firstItem, int x, int y) {
        Rect frame = new Rect();
        // The scan runs from the last child back because later children draw on top, so where
        // children overlap the topmost one wins. Hidden or gone children are skipped.
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = recyclerView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    // The hit rectangle is in the parent's coordinates, so x and y must be
                    // relative to the RecyclerView. With firstItem 10 and child 2 hit, the result
                    // is 12.
                    return firstItem + i;
                }
            }
        }
        return -1;
    }
}
