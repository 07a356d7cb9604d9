/*
 * Carries the result of an update check: whether a newer release exists, its version string, file
 * name, MD5 value, size in MB, change text, and download locations per platform. It has plain
 * getters and setters only; the int fields are codes whose meanings sit in the field comments, and
 * nothing checks their ranges.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    // 是否有最新版本发布（1有最新版本发布，0没有最新版本发布）
    private int islatest;
    // app版本号
    private String app_version;
    // 文件名称
    private String filename;
    // 文件md5值
    private String md5;
    // 是否强制升级（0不强制更新,1只允许wifi更新，2强制更新）
    private int must_update;
    // 文件大小（单位MB）
    private double filesize;
    // 是否已经下载
    private int isdownload;
    /**
     * Free text with no default; null until set.
     */
    private String update_content;
    // app的地址ios
    private String plist_file_dir;
    // 系统的地址
    private String app_os;
    // android下载地址 android
    private String url;

    /**
     * Size is a double here, while Product stores its package size as a float.
     */
    public double getFilesize() {
        return filesize;
    }

    public void setFilesize(double filesize) {
        this.filesize = filesize;
    }

    public int getIsdownload() {
        return isdownload;
    }

    public void setIsdownload(int isdownload) {
        this.isdownload = isdownload;
    }

    public int getIslatest() {
        return islatest;
    }

    public void setIslatest(int islatest) {
        this.islatest = islatest;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public String getPlist_file_dir() {
        return plist_file_dir;
    }

    public void setPlist_file_dir(String plist_file_dir) {
        this.plist_file_dir = plist_file_dir;
    }

    public String getApp_os() {
        return app_os;
    }

    public void setApp_os(String app_os) {
        this.app_os = app_os;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A three-way code, not a boolean: callers must tell 1 (wifi only) from 2 (forced), because a
     * test like must_update != 0 treats both as required.
     */
    public int getMust_update() {
        return must_update;
    }

    public void setMust_update(int must_update) {
        this.must_update = must_update;
    }
}
