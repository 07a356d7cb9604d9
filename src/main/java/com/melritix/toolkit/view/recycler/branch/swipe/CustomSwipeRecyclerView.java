/*
 * A RecyclerView that hands horizontal drags to the row under the finger. On a down event
 * onInterceptTouchEvent finds that row and passes it the event, so the row records its starting
 * point. Later moves that are mostly horizontal are intercepted, and onTouchEvent routes them to
 * the same row's onSwipe, while vertical moves scroll the list. mTouchView carries the row between
 * the two methods and is cleared once a vertical scroll takes over.
 */
package com.melritix.toolkit.view.recycler.branch.swipe;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melritix.toolkit.utils.RecyclerUtill;

public abstract class CustomSwipeRecyclerView extends RecyclerView {

    private float mDownX;
    private float mDownY;
    private int mTouchPosition;

    private CustomSwipeRecyclerItemView mTouchView;

    public CustomSwipeRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent v) {
        boolean result = false;
        switch (v.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = v.getX();
                mDownY = v.getY();
                // Stays 0 for layout managers other than LinearLayoutManager.
                int firstItem = 0;
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    firstItem = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                }
                mTouchPosition = RecyclerUtill.pointToPosition(this, firstItem, (int) v.getX(), (int) v.getY());
                // The result is used as a child index, and each child must be a
                // CustomSwipeRecyclerItemView for this cast to hold.
                mTouchView = (CustomSwipeRecyclerItemView) getChildAt(mTouchPosition);
                if (mTouchView != null) {
                    mTouchView.onSwipe(v);
                }
                // falls through so the down event also reaches the default handling
            default:
                result = super.onInterceptTouchEvent(v);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs((v.getY() - mDownY));
                float dx = Math.abs((v.getX() - mDownX));
                // Mostly vertical moves are left to the default handling; once that starts a scroll
                // the row stops receiving the gesture. Other moves are intercepted, so child rows
                // never see them; they go through onTouchEvent and the swipe instead.
                if (dy > dx) {
                    result = super.onInterceptTouchEvent(v);
                    if (result) {
                        mTouchView = null;
                    }
                } else {
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The row slides while the list still handles the move, and returning true keeps
                // the rest of the gesture coming to this view.
                if (mTouchView != null) {
                    mTouchView.onSwipe(event);
                }
                super.onTouchEvent(event);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
