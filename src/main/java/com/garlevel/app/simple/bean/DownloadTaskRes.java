/*
 * Serializable contract for a download task: a bound Product, file metadata such as URL, MD5, name
 * and size, and mutable progress and DownloadStatus.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

public interface DownloadTaskRes extends Serializable{
    void bind(Product product);

    Product getProduct();

    String getDownloadUrl();


    String getMd5();

    int getNo();

    String getFileName();


    String getShowName();

    String getFileSize();


    int getId();

    String getIs_Speed();

    int getProgress();

    IControl.DownloadStatus getStatus();

    void setProgress(int progress);


    void setStatus(IControl.DownloadStatus status);

}
