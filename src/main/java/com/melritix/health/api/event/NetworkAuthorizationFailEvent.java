/*
 * Has no fields or behavior; an instance carries nothing beyond its own type.
 */
package com.melritix.health.api.event;

// 网络授权失败事件
public class NetworkAuthorizationFailEvent {

	public NetworkAuthorizationFailEvent() {

	}
}
