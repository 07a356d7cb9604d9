package com.melritix.app.health.base.event;

/**
 * 跳转到网页地址，主要回调
 */
public class WebUrlLoadNotifyEvent {
    private String mUrl;

    /**
     * May return null if the event was built with a null url.
     */
    public String getUrl() {
        return mUrl;
    }

    public WebUrlLoadNotifyEvent(String url) {
        this.mUrl = url;
    }
}
