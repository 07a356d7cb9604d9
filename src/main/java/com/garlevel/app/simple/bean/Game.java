/*
 * Models a game entry as a Product subclass that implements ApkProduct. The constructor tags each
 * instance with ProductType.GAME. The episode, duration and singer methods return fixed empty
 * values, and isApplication still returns true. app_version, app_version_name and app_package back
 * the version code, version name and package name.
 */
package com.garlevel.app.simple.bean;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.StringUtil;

public class Game extends Product implements ApkProduct {
    private static final long serialVersionUID = 1L;
    /**
     * Same app_* fields as App, but Game keeps no recommend list.
     */
    private String app_package;
    private String app_version;
    private String app_osversion;
    private String app_language;
    private String gmt_modifytime;
    private String app_version_name;
    private String source;

    public Game() {
        this.setProductType(ProductType.GAME);
    }


    public boolean isFinished() {
        return false;
    }


    public int getAvailableEpisode() {
        return 0;
    }

    public int getEpisodeTotal() {
        return 0;
    }



    public String getGmt_modifytime() {
        return gmt_modifytime;
    }


    public String getApp_package() {
        return app_package;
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


    public String getDuration() {
        return null;
    }


    public String getSingerName() {
        return null;
    }


    public boolean isApplication() {
        return true;
    }


    public boolean isMultiEpisode() {
        return false;
    }


    /**
     * Fixed type code "05" for every Game, against "03" for App.
     */
    public String getType() {
        return "05";
    }



    /**
     * Games use the horizontal default drawable, App the rectangular one.
     */
    public int getDefaultResourceId() {
        return R.drawable.icon_default_horizontal;
    }



    public int getCategory() {
        return R.string.app_name;
    }

    public String getSet() {
        return "1";
    }

    @Override
    public int getVersionCode() {
        // Same parsing as App: "14" gives 14, an empty value per StringUtil.isEmpty gives 0, and a
        // non-integer string makes Integer.valueOf throw NumberFormatException.
        return StringUtil.isEmpty(app_version) ? 0 : Integer.valueOf(app_version).intValue();
    }


    @Override
    public String getVersionName() {
        return app_version_name;
    }


    @Override
    public String getPkgName() {
        return app_package;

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

}
