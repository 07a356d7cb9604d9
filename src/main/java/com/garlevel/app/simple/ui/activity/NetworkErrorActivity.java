/*
 * Shows a fixed network-not-connected screen. onCreate fills the empty-state image and text views
 * with the network error icon and message, and the title bar's left action closes the screen.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class NetworkErrorActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.network_error_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.empty_iv)
    private ImageView mEmptyIv;

    @ViewInject(R.id.empty_tv)
    private TextView mEmptyTv;

    /**
     * Starts this screen from any Context; no extras are needed because onCreate sets all of the
     * content.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, NetworkErrorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        ViewUtils.inject(this);
        // These views must already be injected by the line above before they are filled, or they
        // would still be null.
        mEmptyIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_network_error));
        mEmptyTv.setText("网络未连接,请检查网络后再重试");
        updateTitlebar();
    }

    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("提示");
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {

            @Override
            public void onRightClicked(View parent, View v) {

            }

            @Override
            public void onRight2Clicked(View parent, View v) {

            }

            @Override
            public void onLeftClicked(View parent, View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

}
