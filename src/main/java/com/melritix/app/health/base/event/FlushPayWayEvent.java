/*
 * Field-less marker event; receivers learn only that it was posted.
 */
package com.melritix.app.health.base.event;

public class FlushPayWayEvent {
}
