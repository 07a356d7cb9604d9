/*
 * Models an application entry as a Product subclass that also implements ApkProduct. The
 * constructor tags each instance with ProductType.APPLICATION. The episode, duration and singer
 * methods return fixed empty values. The app_* fields feed the ApkProduct methods: app_version
 * becomes the integer version code, app_version_name the version name and app_package the package
 * name.
 */
package com.garlevel.app.simple.bean;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.List;

public class App extends Product implements ApkProduct {
    private static final long serialVersionUID = 1L;
    private String gmt_modifytime;

    private String app_version;
    private String app_osversion;

    private String app_language;
    private String app_package;
    private String app_version_name;
    /**
     * Related products attached to this app; stays null until setRecommend is called.
     */
    private List<Product> recommend;
    private String source;

    /**
     * The product type is fixed here at construction, while every other field stays null until its
     * setter runs.
     */
    public App() {
        this.setProductType(ProductType.APPLICATION);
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
     * Fixed type code "03" for every App; Game returns "05" instead.
     */
    public String getType() {
        return "03";
    }
    /**
     * Returns the rectangular default drawable resource id, where Game uses the horizontal one.
     */
    public int getDefaultResourceId() {
        return R.drawable.icon_default_rectangle;
    }

    public int getCategory() {
        return R.string.app_name;
    }

    public String getSet() {
        return "1";
    }


    @Override
    public int getVersionCode() {
        // Parses app_version as a decimal int, so "27" gives 27. When StringUtil.isEmpty reports
        // it empty the result is 0, and a non-integer string such as "2.1" makes Integer.valueOf
        // throw NumberFormatException.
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


    public List<Product> getRecommend() {
        return recommend;
    }


    public void setRecommend(List<Product> recommend) {
        this.recommend = recommend;
    }


}
