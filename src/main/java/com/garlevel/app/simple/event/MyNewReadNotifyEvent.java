/*
 * Wraps a single boolean fixed at construction, which isNewRead returns as given.
 */
package com.garlevel.app.simple.event;

public class MyNewReadNotifyEvent {

    private boolean mIsNewRead;

    public boolean isNewRead() {
        return mIsNewRead;
    }

    public MyNewReadNotifyEvent(boolean isNewRead) {
        this.mIsNewRead = isNewRead;
    }
}
