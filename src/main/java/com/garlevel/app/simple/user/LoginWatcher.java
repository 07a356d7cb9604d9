/*
 * Callback a login observer implements; update receives the User passed to notifyWatchers.
 */
package com.garlevel.app.simple.user;

import com.melritix.health.api.modules.user.bean.User;

public interface LoginWatcher {
	public void update(User user);
}
