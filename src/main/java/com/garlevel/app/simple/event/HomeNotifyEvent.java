/*
 * Holds an int type with an optional message and an optional wxext string. The shorter
 * constructors leave the unset strings null, so readers of getNotifyMessage and getWxext must
 * allow for null.
 */
package com.garlevel.app.simple.event;

public class HomeNotifyEvent {

    private int mType;
    private String mNotifyMessage;
    private String mWxext;

    public int getType() {
        return mType;
    }

    public String getNotifyMessage() {
        return mNotifyMessage;
    }

    public String getWxext() {
        return mWxext;
    }

    public HomeNotifyEvent(int type) {
        this.mType = type;
    }

    public HomeNotifyEvent(int type, String notifyMessage) {
        this.mType = type;
        this.mNotifyMessage = notifyMessage;
    }

    public HomeNotifyEvent(int type, String notifyMessage, String wxext) {
        this.mType = type;
        this.mNotifyMessage = notifyMessage;
        this.mWxext = wxext;
    }
}
