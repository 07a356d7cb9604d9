/*
 * Shows the registration agreement page; its only behaviour is the title bar, whose left button
 * closes the page.
 */
package com.garlevel.app.simple.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 注册协议：协议正文在布局里取自 R.string.regist_agreement
 */
public class RegistAgreementActivity extends BaseActivity {

    @ViewInject(R.id.regist_agreement_activity_titlebar)
    private CommonTitle mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_agreement);
        // Injection needs the content view in place, and updateTitlebar needs mTitleBar, so these
        // three calls must stay in this order.
        ViewUtils.inject(this);
        updateTitlebar();
    }

    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("注册协议");
        // Both right-side buttons are given empty handlers, so tapping them does nothing.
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
}
