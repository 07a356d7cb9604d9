/*
 * Wraps one SendReplyInfo reference for posting; the constructor stores it as given, and getInfo
 * returns that same reference, which may be null.
 */
package com.melritix.app.health.base.event;

import com.melritix.health.api.bean.SendReplyInfo;

public class SendReplyLayoutShowEvent {
    private SendReplyInfo mInfo;

    public SendReplyInfo getInfo() {
        return mInfo;
    }

    public SendReplyLayoutShowEvent(SendReplyInfo info) {
        this.mInfo = info;
    }
}
