/*
 * The base fragment that holds the cached root view and offers helpers to detach it and to start
 * activities.
 */
package com.garlevel.app.simple.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * 所有 Fragment 的基类；mView 是缓存的根布局，再次创建时先从旧的父布局上摘下来。
 */
public class BaseOldFragment extends Fragment {

    protected View mView;

    /**
     * 把 view 从原来的父布局中移除
     */
    public void removeParentView(View view) {
        // A no-op for null views and for views without a ViewGroup parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void gotoActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * 通过本 Fragment 启动，结果回到本 Fragment 的 onActivityResult
     */
    public void gotoActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        // Started through the fragment, so the activity argument is only the Intent's context.
        startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
