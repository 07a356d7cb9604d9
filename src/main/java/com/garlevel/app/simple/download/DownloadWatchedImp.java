/*
 * Observer subject that keeps its watchers in a list and, on notifyWatchers, calls update on each
 * one in the order they were added. getInstance lazily creates one shared instance, but the public
 * constructor can also create separate ones.
 */
package com.garlevel.app.simple.download;

import java.util.ArrayList;
import java.util.List;

/**
 * 触发通知，和通知监听者绑定
 *
 * */
public class DownloadWatchedImp implements DownloadWatched{

    private List<DownloadWatcher> watchers;

    private static DownloadWatchedImp instance;

    public static DownloadWatchedImp getInstance(){

        if (instance == null){
            instance = new DownloadWatchedImp();
        }
        return instance;
    }

    public DownloadWatchedImp(){

        watchers = new ArrayList<DownloadWatcher>();
    }

    @Override
    public void addWatcher(DownloadWatcher watcher) {

        // The contains check keeps each watcher at most once, so adding the same watcher again
        // does not cause duplicate updates.
        if (!watchers.contains(watcher))
            watchers.add(watcher);
    }

    @Override
    public void removeWatcher(DownloadWatcher watcher) {
        if (watchers.contains(watcher))
            watchers.remove(watcher);
    }

    @Override
    public void notifyWatchers(Object object) {
        // Adding or removing a watcher from inside update while this for-each loop runs makes the
        // ArrayList iterator throw ConcurrentModificationException.
        for (DownloadWatcher watcher: watchers){
            watcher.update(object);
        }
    }
}
