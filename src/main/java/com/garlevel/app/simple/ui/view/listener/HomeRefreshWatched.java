/*
 * Subject side of an observer pair: implementations keep HomeRefreshWatcher objects and can add,
 * remove, clear or notify them all.
 */
package com.garlevel.app.simple.ui.view.listener;

public interface HomeRefreshWatched {

	/**
	 * 添加观察者
	 * 
	 * @param watcher
	 */
	void addWatcher(HomeRefreshWatcher watcher);

	/**
	 * 移除观察者
	 * 
	 */
	void removeWatcher(HomeRefreshWatcher watcher);

	/**
	 * 移除全部观察者
	 */
	void removeAll();

	/**
	 * 通知所有观察者
	 */
	void notifyWatchers();
}
