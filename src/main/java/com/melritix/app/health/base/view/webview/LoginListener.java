/*
 * Single-method callback that hands a User object to its implementer.
 */
package com.melritix.app.health.base.view.webview;

import com.melritix.health.api.modules.user.bean.User;

public interface LoginListener {
    public void call(User user);
}
