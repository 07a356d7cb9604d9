/*
 * A row layout that slides horizontally with a finger. onSwipe records the x position of the down
 * event and, on each move, lays the view out again shifted left by how far the finger has
 * travelled since then. The context constructor builds a SwipeMenu and fills it through
 * createMenu, which subclasses may override.
 */
package com.melritix.toolkit.view.recycler.branch.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.melritix.toolkit.view.recycler.branch.swipe.bean.SwipeMenu;
import com.melritix.toolkit.view.recycler.branch.swipe.bean.SwipeMenuItem;

public abstract class CustomSwipeRecyclerItemView extends LinearLayout {

    private int mDownX;

    private boolean mIsOpen;

    private Context mContext;

    public CustomSwipeRecyclerItemView(Context context) {
        super(context);
        mContext = context;
        SwipeMenu menu = new SwipeMenu(context);
        createMenu(menu);
        SwipeMenuView menuView = new SwipeMenuView(menu);
    }

    public CustomSwipeRecyclerItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Adds two entries, each 300 wide; it reads mContext, which the context constructor sets just
     * before calling it.
     */
    public void createMenu(SwipeMenu menu) {
        SwipeMenuItem item1 = new SwipeMenuItem(
                mContext);
        item1.setTitle("Item 1");
        item1.setBackground(new ColorDrawable(Color.GRAY));
        item1.setWidth(300);
        menu.addMenuItem(item1);
        SwipeMenuItem item2 = new SwipeMenuItem(
                mContext);
        item2.setTitle("Item 2");
        item2.setBackground(new ColorDrawable(Color.RED));
        item2.setWidth(300);
        menu.addMenuItem(item2);
    }

    public void onSwipe(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved left: down at 400 and now at 250 gives 150.
                int dis = (int) (mDownX - ev.getX());
                swipe(dis);
                break;
        }
    }

    private void swipe(int distance) {
        // Shifts the left and right edges by -distance while keeping the width and top; a distance
        // of 150 places the view from -150 to width - 150.
        layout(-distance, getTop(), getWidth() - distance, getTop() + getMeasuredHeight());
    }

    public boolean isOpen() {
        return mIsOpen;
    }
}
