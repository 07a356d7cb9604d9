/*
 * Process-wide LoginWatched kept as a lazily created singleton. Watchers are stored in
 * registration order without duplicates, and notify calls each one synchronously in that order.
 */
package com.garlevel.app.simple.user;

import com.melritix.health.api.modules.user.bean.User;

import java.util.ArrayList;
import java.util.List;

public class LoginWatchedImp implements LoginWatched {
	private static LoginWatchedImp instance;
	private List<LoginWatcher> watchers;

	private LoginWatchedImp() {
		watchers = new ArrayList<LoginWatcher>();
	}

	public static LoginWatchedImp getInstance() {
		if (instance == null) {
			instance = new LoginWatchedImp();
		}
		return instance;
	}

	@Override
	public void addWatcher(LoginWatcher loginWatcher) {
		// contains uses equals, so adding the same watcher twice keeps a single entry, and that
		// watcher is notified once.
		if (!watchers.contains(loginWatcher)) {
			watchers.add(loginWatcher);
		}
	}

	@Override
	public void removeWatcher(LoginWatcher loginWatcher) {
		watchers.remove(loginWatcher);
	}

	@Override
	public void notifyWatchers(User user) {
		// Iterates the live list, so a watcher that adds or removes watchers inside update changes
		// the list mid-loop, and the for-each then throws ConcurrentModificationException.
		for (LoginWatcher loginWatcher : watchers) {
			loginWatcher.update(user);
		}
	}

}
