/*
 * The login check runs before any layout is set. When it fails, the activity finishes and returns
 * early, so initContentResID and initView are never called.
 */
package com.melritix.app.health.base.activity;

import android.os.Bundle;

import com.melritix.app.health.base.utils.UtilImplSet;

/**
 * 页面模板：onCreate中设置initContentResID()的布局，再调用initView()。
 * isNeedLogin()为true且未登录时打开登录页并关闭本页面。
 */
public abstract class BaseNeedLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Short-circuits: when isNeedLogin is false, the login utility is not consulted at all.
        if (isNeedLogin() && !UtilImplSet.getUserUtils().isLogin(this, true)) {
            finish();
            return;
        }
        setContentView(initContentResID());
        initView(savedInstanceState);
    }

    /**
     * @return 页面布局
     */
    public abstract int initContentResID();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * @return 是否需要登录后才能进入
     */
    public boolean isNeedLogin() {
        return true;
    }
}
