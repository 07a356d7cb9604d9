/*
 * Fixed notice screen telling the user the network is not connected, with a title bar whose left
 * button closes it. show() starts it from any context with no extras, and onCreate binds the
 * layout's views and fills in the title, icon and message.
 */
package com.melritix.app.health.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.app.health.base.view.CommonTitle;

public class NetworkErrorActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle mTitleBar;
    private ImageView mEmptyIv;
    private TextView mEmptyTv;

    public static void show(Context context) {
        context.startActivity(new Intent(context, NetworkErrorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        mTitleBar = (CommonTitle) findViewById(R.id.network_error_activity_titlebar);
        mEmptyIv = (ImageView) findViewById(R.id.empty_iv);
        mEmptyTv = (TextView) findViewById(R.id.empty_tv);
        mTitleBar.setTitleText("提示");
        // Only the left title button acts; the right ones are left empty.
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View view, View clickedView) {
                finish();
            }

            @Override
            public void onRightClicked(View view, View clickedView) {
            }

            @Override
            public void onRight2Clicked(View view, View clickedView) {

            }
        });
        // Icon and text are set in code on the shared empty-state views found above.
        mEmptyIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_network_error));
        mEmptyTv.setText("网络未连接,请检查网络后再重试");
    }

    @Override
    public void onClick(View v) {

    }
}
