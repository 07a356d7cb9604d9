/*
 * Shows one OnlineServiceInfo as a recycler row that contains only its name as the problem text.
 * It uses the same holder pattern as ItemHealthServiceView, with a single view looked up once per
 * holder.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.OnlineServiceInfo;
import com.garlevel.app.simple.view.recycler.BaseRecyclerItemView;

/**
 * 在线服务问题条目
 */
public class ItemOnlineProblemView extends BaseRecyclerItemView {

    public ItemOnlineProblemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BaseViewHolder onCreateViewHolder() {
        return new ViewHolder(this);
    }

    private class ViewHolder extends BaseViewHolder {
        /* 问题 */
        private TextView mProblemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created, then reused on each bind.
            mProblemView = (TextView) itemView.findViewById(R.id.problem);
        }

        @Override
        public void onBindViewHolder(Object object) {
            // The bound object must be an OnlineServiceInfo, or this cast throws.
            final OnlineServiceInfo onlineServiceInfo = (OnlineServiceInfo) object;

            mProblemView.setText(onlineServiceInfo.getName());
        }
    }
}
