/*
 * Contract for one download job: start, pause and stop control its lifecycle, and the remaining
 * methods report speed, sizes, progress, remaining time, status code, file path and the
 * DownloadUrl it serves.
 */
package com.garlevel.app.simple.download;

import com.garlevel.app.simple.bean.DownloadUrl;

/**
 * 下载事务的模型
 *
 * */
public interface DownloadTask {

    void start();

    void pause();

    void stop();

    /**
     * 下载速度
     * */
    public float getSpeed();

    /**
     * 已下载大小
     * */
    public float getDownloadedSize();

    /**
     * 文件总大小
     * */
    float getFileSize();

    int getProgress();

    boolean isCanRemove();

    void setCanRemove(boolean canRemove);

    int getRemainingTime();

    int getTaskStatus();

    public void setDownloadTaskStatus(int taskStatus);

    public String getPath();

    public int getTime();

    public DownloadUrl getDownloadRes();

}
