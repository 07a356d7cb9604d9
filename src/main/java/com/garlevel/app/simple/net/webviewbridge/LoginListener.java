/*
 * Callback handed a User; HostJsScope registers one on WebBridgeActivity before opening
 * LoginActivity.
 */
package com.garlevel.app.simple.net.webviewbridge;

import com.melritix.health.api.modules.user.bean.User;

public interface LoginListener {
    public void call(User user);
}
