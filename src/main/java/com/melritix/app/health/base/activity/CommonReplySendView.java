/*
 * Reply input view that doesn't send anything itself but passes each send action to a listener set
 * by the host screen.
 */
package com.melritix.app.health.base.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melritix.app.health.base.view.BaseReplySendView;

public class CommonReplySendView extends BaseReplySendView {
    private View.OnClickListener mOnSendClickListener;

    public CommonReplySendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void sendReply(String sendtext) {
        if (mOnSendClickListener != null) {
            // The listener gets the view from getSendText() as its clicked view; with no listener
            // set, a send does nothing.
            mOnSendClickListener.onClick(getSendText());
        }
    }

    public void setOnSendClickListener(View.OnClickListener listener) {
        mOnSendClickListener = listener;
    }
}
