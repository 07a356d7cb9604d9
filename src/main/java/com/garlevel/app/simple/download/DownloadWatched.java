/*
 * Observer subject contract: register or remove watchers, then push any object to all of them.
 */
package com.garlevel.app.simple.download;

/**
 * 触发通知，和通知监听者绑定
 *
 * */
public interface DownloadWatched {
    public void addWatcher(DownloadWatcher watcher) ;

    public void removeWatcher(DownloadWatcher watcher) ;

    public void notifyWatchers(Object object);
}
