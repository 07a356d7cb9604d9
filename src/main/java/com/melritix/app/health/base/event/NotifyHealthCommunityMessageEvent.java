/*
 * Event carrying a single boolean flag that is set once in the constructor and read through
 * isHasMessage, with no setter.
 */
package com.melritix.app.health.base.event;

public class NotifyHealthCommunityMessageEvent {
    private boolean hasMessage;

    public boolean isHasMessage() {
        return hasMessage;
    }

    public NotifyHealthCommunityMessageEvent(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }
}
