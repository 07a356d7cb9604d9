package com.garlevel.app.simple.ui.view.uitra;

import com.garlevel.app.simple.ui.view.uitra.indicator.PtrIndicator;

/**
 * Callbacks through which a PtrFrameLayout drives header views across a refresh: reset, prepare,
 * begin, complete, plus position changes.
 */
public interface PtrUIHandler {

    /**
     * When the content view has reached top and refresh has been completed, view will be reset.
     *
     * @param frame
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * prepare for loading
     *
     * @param frame
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * perform refreshing UI
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * perform UI after refresh
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * 可以在这个方法中切换改变头部文字 or arrow
     * 改变状态后更新UI
     * @param frame
     * @param isUnderTouch
     * @param status
     * @param indicator
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
}
