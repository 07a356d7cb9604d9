/*
 * Base class for recycler rows that build their own ViewHolder. onCreateViewHolder wraps the view
 * in a CustomViewHolder. The holder's constructor makes itself the view's click and long-click
 * handler and then calls initView, so subclasses look up their child views there. Bind data
 * arrives through onBindViewHolder. Callers store the position and the owning recycler view
 * through the setters.
 */
package com.melritix.toolkit.view.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CustomRecyclerItemView extends LinearLayout {
    private int mPosition;

    private CustomViewHolder mCustomViewHolder;

    private CustomRecyclerView mRecyclerView;

    public CustomRecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerItemView(Context context) {
        super(context);
    }

    /**
     * Called once from the CustomViewHolder constructor, after the click handlers are attached.
     */
    public abstract void initView();

    /**
     * Receives the data object bound to this row; its type is whatever the caller supplied.
     */
    public abstract void onBindViewHolder(Object object);

    public void onDestroy() {

    }

    /**
     * Each call builds a new holder and replaces the stored one, so getViewHolder returns the
     * latest.
     */
    public CustomViewHolder onCreateViewHolder() {
        mCustomViewHolder = new CustomViewHolder(this);
        return mCustomViewHolder;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public int getPosition() {
        return this.mPosition;
    }

    public CustomViewHolder getViewHolder() {
        return mCustomViewHolder;
    }

    public void setRecyclerView(CustomRecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public CustomRecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    /**
     * Forwards clicks and long clicks on its row view to listeners set on the holder; while a
     * listener is unset, that kind of click is ignored.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private CustomRecyclerItemView mItemView;
        private OnClickListener mOnClickListener;
        private OnLongClickListener mOnLongClickListener;

        public CustomViewHolder(CustomRecyclerItemView itemView) {
            super(itemView);
            mItemView = itemView;
            // The view's own listeners are set to this holder, so anyone who sets a listener on
            // the row view afterwards bypasses the holder's forwarding.
            mItemView.setOnClickListener(this);
            mItemView.setOnLongClickListener(this);
            mItemView.initView();
        }

        public void onBindViewHolder(Object object) {
            mItemView.onBindViewHolder(object);
        }

        public CustomRecyclerItemView getView() {
            return mItemView;
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
        }

        public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
            this.mOnLongClickListener = onLongClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnLongClickListener != null) {
                return mOnLongClickListener.onLongClick(v);
            }
            // Returns false when no listener is set, so the long press is not marked as consumed and
            // a normal click may follow.
            return false;
        }
    }
}
