/*
 * Generic event holding one payload of type T, fixed at construction and returned by getInfo.
 */
package com.melritix.app.health.base.event;

/**
 * 评论发送
 */
public class SendReplyNotifyEvent<T> {
    private T mInfo;

    public T getInfo() {
        return mInfo;
    }

    public SendReplyNotifyEvent(T info) {
        this.mInfo = info;
    }
}
