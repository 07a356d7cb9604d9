/*
 * Carries no data; an instance signals only through its type.
 */
package com.garlevel.app.simple.event;

public class RefreshNotifyEvent {

    public RefreshNotifyEvent() {
    }
}
