/*
 * Observer callback contract: update receives whatever object the subject passes to
 * notifyWatchers.
 */
package com.garlevel.app.simple.download;

/**
 * 接受触发通知，和触发实体绑定
 *
 * */
public interface DownloadWatcher {
    public void update(Object object);
}
