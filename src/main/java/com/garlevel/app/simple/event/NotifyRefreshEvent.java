/*
 * Holds an optional string id; with the no-argument constructor, getId returns null.
 */
package com.garlevel.app.simple.event;

public class NotifyRefreshEvent {

    private String mId;

    public String getId() {
        return mId;
    }

    public NotifyRefreshEvent() {
    }

    public NotifyRefreshEvent(String id) {
        this.mId = id;
    }
}
