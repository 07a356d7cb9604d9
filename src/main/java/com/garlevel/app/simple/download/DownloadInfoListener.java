package com.garlevel.app.simple.download;

/**
 * 下载路径、长度相关监听
 *
 * */
public interface DownloadInfoListener {

    /**
     * 下载过程中回调文件长度和已下载长度
     * @param fileSize 文件长度
     * @param downSize 已下载长度
     */
    public void onDownloadSize(int fileSize, int downSize);

    /**
     * Called once the whole file has been downloaded.
     */
    public void onFinish();

    public void onDownloadFail();
}
