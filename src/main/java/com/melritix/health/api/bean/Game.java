/*
 * Game product that extends Product and exposes its package and version through ApkProduct. The
 * constructor sets the product type to GAME, and setters fill the string fields. getVersionCode
 * parses the app_version string into an int. Duration, singer and episode accessors return fixed
 * empty values, and getType and getSet return constants.
 */
package com.melritix.health.api.bean;

import android.text.TextUtils;

public class Game extends Product implements ApkProduct {
    private static final long serialVersionUID = 1L;

    // 数据来源
    private String source;

    private String app_package; // 包名
    private String app_version_name; // 版本名称
    private String gmt_modifytime; // 更新时间
    private String app_version; // 应用安装版本
    private String app_osversion; // 手机系统版本
    private String app_language; // 软件语言

    /**
     * The type is set here, so every Game reports ProductType.GAME before any setter runs; App
     * sets APPLICATION the same way.
     */
    public Game() {
        setProductType(Product.ProductType.GAME);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setApp_osversion(String app_osversion) {
        this.app_osversion = app_osversion;
    }

    public void setApp_language(String app_language) {
        this.app_language = app_language;
    }

    public String getApp_package() {
        return app_package;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }

    public void setGmt_modifytime(String gmt_modifytime) {
        this.gmt_modifytime = gmt_modifytime;
    }

    public String getDuration() {
        return null;
    }

    public String getSingerName() {
        return null;
    }

    public boolean isFinished() {
        return false;
    }

    public int getEpisodeTotal() {
        return 0;
    }

    public int getAvailableEpisode() {
        return 0;
    }

    public String getGmt_modifytime() {
        return gmt_modifytime;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getApp_osversion() {
        return app_osversion;
    }

    public String getApp_language() {
        return app_language;
    }

    /**
     * Returns true just as App does, so only getType or the product type can tell a Game from an
     * App.
     */
    public boolean isApplication() {
        return true;
    }

    public boolean isMultiEpisode() {
        return false;
    }

    /**
     * Returns "05" whatever the fields hold; App returns "03" from the same method.
     */
    public String getType() {
        return "05";
    }

    public String getSet() {
        return "1";
    }

    @Override
    public String getVersionName() {
        return app_version_name;
    }

    @Override
    public int getVersionCode() {
        // A null or "" version yields 0 and "7" yields 7. A non-numeric string such as "1.0.2"
        // makes Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(app_version) ? 0 : Integer.valueOf(app_version);
    }

    @Override
    public String getPkgName() {
        return app_package;
    }
}
