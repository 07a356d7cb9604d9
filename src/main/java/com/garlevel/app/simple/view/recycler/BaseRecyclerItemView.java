/*
 * Abstract LinearLayout root for RecyclerView items that creates its own holder through
 * onCreateViewHolder. The nested BaseViewHolder leaves binding of an untyped data object to
 * subclasses and attaches click listeners to the whole item view.
 */
package com.garlevel.app.simple.view.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * BaseRecyclerView条目布局的根View，由它创建自己的ViewHolder
 */
public abstract class BaseRecyclerItemView extends LinearLayout {

    public BaseRecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract BaseViewHolder onCreateViewHolder();

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 绑定数据
         */
        public abstract void onBindViewHolder(Object object);

        /**
         * 条目点击
         */
        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }
}
