/*
 * Contract for a context-bound component with start, stop and isStarted, plus enums for a
 * download's state and for the kinds of download state change.
 */
package com.garlevel.app.simple.bean;

import android.content.Context;

public interface IControl {
    public enum DownloadStatus {
        NOT_DOWNLOAD, UPDATE, TASK_FULL, NO_SPACE, DOWNLOADING, DOWNLOADED, INSTALL, OPEN
    }


    public enum DownloadStatusChanged {
        ALREADY_HAVE_OPEN, ALREADY_HAVE_UPDATE, ALREADY_HAVE_READ, ALREADY_HAVE_PLAY, START_DOWNLOADING, PROGRESS_CHANGED, FINISHED_INSTALL, FINISHED_PLAY, FINISHED_READ, FILE_REMOVED
    }


    void setContext(Context context);

    void start();

    boolean isStarted();

    void stop();

}
