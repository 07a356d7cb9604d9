/*
 * Event holding one boolean, set in the constructor and read through isShow; it cannot change
 * afterwards.
 */
package com.melritix.app.health.base.event;

/**
 * 键盘显示状态事件
 */
public class SendReplySoftKeyboardEvent {
    private boolean mIsShow;

    public boolean isShow() {
        return mIsShow;
    }

    public SendReplySoftKeyboardEvent(boolean isShow) {
        this.mIsShow = isShow;
    }
}
