/*
 * Shows a Cat item, wrapped in RecyclerInfo, as an image row. The image loads with a horizontal
 * default drawable, and when a response arrives the bitmap goes to ImageUtil.setAdaptImage to fit
 * the view. The last row in the adapter list also gets an extra bottom margin.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.melritix.toolkit.view.recycler.CustomRecyclerItemView;
import com.melritix.toolkit.view.recycler.RecyclerInfo;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.utils.ImageUtil;

public class ItemHealthTestTool extends CustomRecyclerItemView {

    BaseNetworkImageView mImageView;

    public ItemHealthTestTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // The iv_background view in the layout must be a BaseNetworkImageView, or this cast
        // throws.
        mImageView = (BaseNetworkImageView) findViewById(R.id.iv_background);
    }

    @Override
    public void onBindViewHolder(Object object) {
        final RecyclerInfo recyclerInfo = (RecyclerInfo) object;
        // The bound object must be a RecyclerInfo whose payload is a Cat.
        Cat cat = (Cat) recyclerInfo.getObject();
        com.garlevel.app.simple.net.http.ImageLoader.getInstance().displayImage(cat.getImg_url(), mImageView, R.drawable.icon_default_horizontal, new com.android.volley.toolbox.ImageLoader.ImageListener() {
            @Override
            public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer imageContainer, boolean b) {
                // Runs for each image response and passes its bitmap, together with this row, to
                // ImageUtil.setAdaptImage.
                ImageUtil.setAdaptImage(ItemHealthTestTool.this, mImageView, imageContainer.getBitmap());
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // 最后一项加底部间距
        if (getPosition() == getRecyclerView().getAdapterList().size() - 1) {
            // Assumes the image's parent is a LinearLayout, since the layout params are cast to
            // that type.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.common_module_interval);
            mImageView.setLayoutParams(layoutParams);
        }
    }
}
