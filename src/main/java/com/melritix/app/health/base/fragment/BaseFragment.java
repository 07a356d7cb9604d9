/*
 * Base fragment that inflates its layout once, injects views through xUtils ViewUtils, and then
 * calls the subclass's initView. Subclasses supply the layout id through the abstract no-argument
 * onCreateView. Loading-dialog requests are forwarded to the hosting BaseActivity. On destruction,
 * or when an AppExitEvent arrives, the fragment unregisters itself from EventBusManager.
 */
package com.melritix.app.health.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.app.health.base.activity.BaseActivity;
import com.melritix.app.health.base.event.AppExitEvent;
import com.melritix.toolkit.manager.EventBusManager;
import com.lidroid.xutils.ViewUtils;

public abstract class BaseFragment extends BaseOldFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An existing root view is reused, so a fragment whose view is recreated does not inflate,
        // inject or run initView a second time.
        if (getRootView() == null) {
            setRootView(inflater.inflate(onCreateView(), container, false));
            ViewUtils.inject(this, getRootView());
            initView();
        }
        return getRootView();
    }
    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // The cast requires a BaseActivity host and throws ClassCastException for any other; a
        // null or finishing activity makes this a no-op.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null && !activity.isFinishing())
            activity.showLoadingDialog();
    }
    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null && !activity.isFinishing())
            activity.dismissLoadingDialog();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onEventMainThread(AppExitEvent event) {
        // Calls onDestroy directly rather than waiting for the system, which runs super.onDestroy
        // and unregisters from the event bus.
        onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    public abstract int onCreateView();

    public abstract void initView();
}
