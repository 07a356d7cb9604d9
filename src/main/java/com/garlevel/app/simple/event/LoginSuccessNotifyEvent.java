/*
 * Holds one int action value, fixed at construction and exposed read-only.
 */
package com.garlevel.app.simple.event;

public class LoginSuccessNotifyEvent {

    private int mAction;

    public int getAction() {
        return mAction;
    }

    public LoginSuccessNotifyEvent(int action) {
        this.mAction = action;
    }
}
