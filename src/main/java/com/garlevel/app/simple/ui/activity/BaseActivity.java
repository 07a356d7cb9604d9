/*
 * An abstract base activity that holds at most one loading dialog, opens and closes it, and offers
 * shortcuts for starting activities. Subclasses must implement updateTitlebar.
 */
package com.garlevel.app.simple.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garlevel.app.simple.utils.ViewUtil;

/**
 * 所有页面的基类：标题栏、加载对话框和页面跳转。
 * 子类在 setContentView 和注入之后自己调用 updateTitlebar()。
 */
public abstract class BaseActivity extends FragmentActivity {

    private Dialog mLoadingDialog;

    /**
     * 设置标题栏的文字和点击事件
     */
    public abstract void updateTitlebar();

    public Context getContext() {
        return this;
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // This check stops a second dialog from being stacked on a visible one and stops a dialog
        // being shown on a closing activity.
        if (isFinishing() || (mLoadingDialog != null && mLoadingDialog.isShowing())) {
            return;
        }
        // Relies on ViewUtil.showLoadingDialog returning an AlertDialog, because of the cast on
        // the next line.
        mLoadingDialog = ViewUtil.showLoadingDialog(this);
        ((AlertDialog) mLoadingDialog).setMessage("加载中...");
        mLoadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog() {
        ViewUtil.dismissLoadingDialog(mLoadingDialog);
        // The field is cleared, so the next showLoadingDialog creates a fresh dialog.
        mLoadingDialog = null;
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void gotoActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses before the window goes away, so no dialog outlives the activity.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
