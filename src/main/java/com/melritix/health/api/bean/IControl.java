package com.melritix.health.api.bean;

import android.content.Context;

/**
 * 功能：操作设备各集合的接口
 */
public interface IControl {
    /**
     * 操作进入
     * @param context context
     */
    void setContext(Context context);

    /**
     * 解注册，释出资源，结束设备处理
     */
    void stop();

    /**
     * 唤起设备，进入处理状态
     */
    void start();

    /**
     * @return true为设备在处理状态
     */
    boolean isStarted();

    /**
     * 下载状态
     */
    static enum DownloadStatus {
        /**
         * The order is declared from not downloaded through opened; any code that uses ordinal()
         * or compareTo depends on this order staying the same.
         */
        NOT_DOWNLOAD, // 点击下载
        UPDATE,//点击更新
        TASK_FULL,//等待
        NO_SPACE,//空间不足
        DOWNLOADING,//下载中
        DOWNLOADED,//已下载,点击安装
        INSTALL,//已安装,点击启动
        OPEN        //已打开
    }


    /**
     * Event kinds, separate from DownloadStatus, that report a change in state rather than the
     * state itself.
     */
    public static enum DownloadStatusChanged {
        ALREADY_HAVE_OPEN,
        ALREADY_HAVE_UPDATE,
        ALREADY_HAVE_READ,
        ALREADY_HAVE_PLAY,
        START_DOWNLOADING,
        PROGRESS_CHANGED,
        FINISHED_INSTALL,
        FINISHED_PLAY,
        FINISHED_READ,
        FILE_REMOVED

    }
}
