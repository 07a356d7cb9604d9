/*
 * Observer callback with one update method, registered through HomeRefreshWatched.
 */
package com.garlevel.app.simple.ui.view.listener;

public interface HomeRefreshWatcher {

	/**
	 * 观察者类需要调用的操作
	 */
	public abstract void update();
}
