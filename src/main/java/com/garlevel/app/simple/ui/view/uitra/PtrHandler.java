/*
 * Two-step refresh contract for PtrFrameLayout: a check run before refreshing, then a start
 * callback.
 */
package com.garlevel.app.simple.ui.view.uitra;

import android.view.View;

public interface PtrHandler {

    //判断是否能刷新
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    //开始刷新时候的回调
    void onRefreshBegin(final PtrFrameLayout frame);
}
