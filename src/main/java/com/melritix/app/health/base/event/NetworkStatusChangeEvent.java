/*
 * Field-less marker event; it does not carry the new network state.
 */
package com.melritix.app.health.base.event;

public class NetworkStatusChangeEvent {
}
