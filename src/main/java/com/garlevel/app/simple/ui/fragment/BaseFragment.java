/*
 * A fragment base that inflates and injects its layout once per instance and reuses it across view
 * re-creation. It calls the subclass's initView() exactly once, after the first onViewCreated.
 * Loading-dialog calls are forwarded to the host when it is a BaseActivity.
 */
package com.garlevel.app.simple.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.lidroid.xutils.ViewUtils;

/**
 * 布局只加载一次：onCreateView() 给出布局，注入后在视图创建完成时调用一次 initView()。
 */
public abstract class BaseFragment extends BaseOldFragment {

    private boolean mViewInited = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            // Inflated without attaching, since the framework adds the returned view to the
            // container.
            mView = inflater.inflate(onCreateView(), container, false);
            ViewUtils.inject(this, mView);
        }
        // A reused view may still be attached to its old container; it has to be detached before
        // it can be returned again.
        removeParentView(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView 可以用 getView()，所以放在视图创建之后
        if (!mViewInited) {
            // The flag lives on the fragment, so returning to a cached view does not run initView
            // again.
            mViewInited = true;
            initView();
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // Does nothing when the fragment is detached (getActivity() is null) or the host is not a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

    /**
     * @return 布局 id
     */
    public abstract int onCreateView();

    public abstract void initView();
}
