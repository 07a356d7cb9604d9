/*
 * A Volley NetworkImageView subclass that adds only the constructor used for XML inflation.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * 列表条目里用的网络图片，高度由 ImageUtil.setAdaptImage 按图片比例调整。
 */
public class BaseNetworkImageView extends NetworkImageView {

    public BaseNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
