/*
 * Field-less marker event; its type alone tells subscribers what happened.
 */
package com.melritix.app.health.base.event;

public class LogoutSuccessEvent {
}
