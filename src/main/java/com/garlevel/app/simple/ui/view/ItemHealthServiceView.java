/*
 * Shows one HealthService as a recycler row with an icon, a title and a subtitle.
 * BaseRecyclerItemView gets a holder through onCreateViewHolder, the holder looks up its three
 * views once, and each bind fills them from the item.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.net.http.ImageLoader;
import com.garlevel.app.simple.view.recycler.BaseRecyclerItemView;

/**
 * 健康服务条目
 */
public class ItemHealthServiceView extends BaseRecyclerItemView {

    public ItemHealthServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BaseViewHolder onCreateViewHolder() {
        // The row view itself serves as the holder's itemView, so the lookups search this view's
        // own children.
        return new ViewHolder(this);
    }

    private class ViewHolder extends BaseViewHolder {
        /* 服务图片 */
        private NetworkImageView mServiceIconView;
        /* 服务title */
        private TextView mServiceTitleText;
        private TextView mServiceHalfTitleText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder, so rebinding a recycled row does no lookups.
            mServiceIconView = (NetworkImageView) itemView.findViewById(R.id.service_icon);
            mServiceTitleText = (TextView) itemView.findViewById(R.id.service_title);
            mServiceHalfTitleText = (TextView) itemView.findViewById(R.id.service_half_title);
        }

        @Override
        public void onBindViewHolder(Object object) {
            // The bound object must be a HealthService, or this cast throws.
            HealthService healthService = (HealthService) object;

            // Passes 0 where ItemHealthTool passes a default drawable resource.
            ImageLoader.getInstance().displayImage(healthService.getImg_url(), mServiceIconView, 0);
            mServiceTitleText.setText(healthService.getTitle());
            mServiceHalfTitleText.setText(healthService.getTitle_sub());
        }
    }

}
