/*
 * Shows a HealthService, wrapped in RecyclerInfo, as a tool cell with an image and a name.
 * initView looks up both views once, and each bind loads the image, with a default drawable, and
 * sets the title.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.melritix.toolkit.view.recycler.CustomRecyclerItemView;
import com.melritix.toolkit.view.recycler.RecyclerInfo;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.net.http.ImageLoader;

public class ItemHealthTool extends CustomRecyclerItemView {

    private NetworkImageView mIvToolImage;
    private TextView mTvToolName;

    public ItemHealthTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initView() {
        // Both views are cached here, so binds only update their content.
        mIvToolImage = (NetworkImageView) findViewById(R.id.iv_tool_image);
        mTvToolName = (TextView) findViewById(R.id.tv_tool_name);
    }

    @Override
    public void onBindViewHolder(Object object) {
        final RecyclerInfo recyclerInfo = (RecyclerInfo) object;
        // The payload must be a HealthService, the same type that ItemHealthServiceView binds
        // directly without RecyclerInfo.
        HealthService service = (HealthService) recyclerInfo.getObject();
        ImageLoader.getInstance().displayImage(service.getImg_url(), mIvToolImage, R.drawable.topic_defaultpic);
        mTvToolName.setText(service.getTitle());
    }
}
