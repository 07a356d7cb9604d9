/*
 * Field-less marker event; BaseFragment handles it by running its own onDestroy.
 */
package com.melritix.app.health.base.event;

public class AppExitEvent {
}
