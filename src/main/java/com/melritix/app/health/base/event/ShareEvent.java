/*
 * Event with one public, mutable boolean result, first set by the constructor.
 */
package com.melritix.app.health.base.event;

public class ShareEvent {
    public boolean result;

    public ShareEvent(boolean result) {
        this.result = result;
    }
}
