/*
 * Adds a ViewContainer from getContainerLayout to the login template. After the base onCreate it
 * sets a default empty view, makes the retry action show the loading dialog and call reloadData,
 * and shows the no-network view if no connection exists. Every show method does nothing when the
 * container is null.
 */
package com.melritix.app.health.base.activity;

import android.os.Bundle;

import com.melritix.app.base.R;
import com.melritix.app.health.base.view.ViewContainer;
import com.garlevel.app.simple.utils.NetWorkUtil;

/**
 * 需要网络数据的页面：内容放在ViewContainer中，可切换空页面和无网络页面。
 */
public abstract class BaseNeedNetWorkActivity extends BaseNeedLoginActivity {
    private ViewContainer mContentLayout;

    /**
     * 加载数据的时候，显示Loading对话框，加载完毕后调用dismiss（）
     */
    public abstract void reloadData();

    /**
     * @return 包含内容布局的容器
     */
    public abstract ViewContainer getContainerLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate finishes the page when login is required but missing, so no container
        // setup runs on a closing page.
        if (isFinishing()) {
            return;
        }
        mContentLayout = getContainerLayout();
        if (mContentLayout != null) {
            mContentLayout.valueContainerEmptyView(R.drawable.empty_order, getString(R.string.temporary_not_content), "");
            mContentLayout.setNetworkViewWithListener(new ViewContainer.NetWorkRefreshListener() {
                @Override
                public void refresh() {
                    showLoadingDialog();
                    reloadData();
                }
            });
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                showNoNetwork();
            }
        }
    }

    /**
     * @param title   标题
     * @param content 内容
     */
    public void showContentEmpty(String title, String content) {
        if (mContentLayout != null) {
            // Rebuilds the empty view with the given texts before showing it, replacing the
            // defaults set in onCreate.
            mContentLayout.valueContainerEmptyView(R.drawable.empty_order, title, content);
            mContentLayout.showEmpty();
        }
    }

    public void showContent() {
        if (mContentLayout != null) mContentLayout.showContent();
    }

    public void showNoNetwork() {
        if (mContentLayout != null) mContentLayout.showNetworkWithListener();
    }
}
