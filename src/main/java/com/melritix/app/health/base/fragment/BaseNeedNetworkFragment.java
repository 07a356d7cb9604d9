/*
 * Extends the base fragment with a ViewContainer that switches between content, an empty state and
 * a no-network state. After the parent has produced the root view, it asks the subclass for the
 * container and preloads a default empty view. It also installs a retry listener that shows the
 * loading dialog and calls reloadData. Every show method does nothing when the subclass returned
 * no container.
 */
package com.melritix.app.health.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.app.base.R;
import com.melritix.app.health.base.view.ViewContainer;
import com.garlevel.app.simple.utils.NetWorkUtil;

public abstract class BaseNeedNetworkFragment extends BaseFragment {
    private ViewContainer mContentLayout;

    public abstract int onCreateView();

    public abstract void initView();

    /**
     * 加载数据的时候，显示Loading对话框，加载完毕后调用dismiss（）
     */
    public abstract void reloadData();

    /**
     * @return 包含内容布局的容器
     */
    public abstract ViewContainer getContainerLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The parent's return value is ignored and getRootView is read instead, so this container
        // setup runs on every call, even when the root view is reused.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getRootView() != null) {
            mContentLayout = getContainerLayout();
            if (mContentLayout != null) {
                // The default empty state uses the empty_order drawable, the no-content string as
                // title and an empty content line.
                mContentLayout.valueContainerEmptyView(R.drawable.empty_order, getString(R.string.temporary_not_content), "");
                // The retry listener is installed even when the network is up, so a later
                // no-network view can still trigger a reload.
                mContentLayout.setNetworkViewWithListener(new ViewContainer.NetWorkRefreshListener() {
                    @Override
                    public void refresh() {
                        showLoadingDialog();
                        reloadData();
                    }
                });
                // The network is checked only here, at view creation; later changes switch views
                // only if a caller invokes showNoNetwork or showContent.
                if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                    showNoNetwork();
                }
            }
        }

        return getRootView();
    }

    public void showContent() {
        if (mContentLayout != null) mContentLayout.showContent();
    }

    public void showContentEmpty() {
        // Passes null content, unlike the setup default of an empty string.
        showContentEmpty(getString(R.string.temporary_not_content), null);
    }

    /**
     * @param title   标题
     * @param content 内容
     */
    public void showContentEmpty(String title, String content) {
        if (mContentLayout != null) {
            // The empty view is refilled on every call, so the last title and content passed are
            // the ones shown.
            mContentLayout.valueContainerEmptyView(R.drawable.empty_order, title, content);
            mContentLayout.showEmpty();
        }
    }

    /**
     * @param drawable 图片
     * @param title    标题
     * @param content  内容
     */
    public void showContentEmpty(int drawable, String title, String content) {
        if (mContentLayout != null) {
            mContentLayout.valueContainerEmptyView(drawable, title, content);
            mContentLayout.showEmpty();
        }
    }

    /**
     * @param drawable   图片
     * @param title      标题
     * @param content    内容
     * @param btnContent 按钮内容
     */
    public void showContentEmpty(int drawable, String title, String content, String btnContent) {
        if (mContentLayout != null) {
            // This overload also sets the empty view's button label; pair it with
            // setEmptyBtnClickListener to handle taps.
            mContentLayout.valueContainerEmptyView(drawable, title, content, btnContent);
            mContentLayout.showEmpty();
        }
    }

    public void showNoNetwork() {
        if (mContentLayout != null) mContentLayout.showNetworkWithListener();
    }

    /**
     * 空布局的按钮点击
     */
    public void setEmptyBtnClickListener(View.OnClickListener onClickListener) {
        // Has no effect if called before onCreateView has set the container.
        if (mContentLayout != null) mContentLayout.onClickButton(onClickListener);
    }
}
