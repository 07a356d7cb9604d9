/*
 * Observer contract for login events: watchers register and unregister, and notifyWatchers passes
 * a User to each registered watcher.
 */
package com.garlevel.app.simple.user;

import com.melritix.health.api.modules.user.bean.User;

public interface LoginWatched {

	public void addWatcher(LoginWatcher loginWatcher);

	public void removeWatcher(LoginWatcher loginWatcher);

	public void notifyWatchers(User user);
}
