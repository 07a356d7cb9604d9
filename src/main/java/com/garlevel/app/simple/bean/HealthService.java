/*
 * Extends HomeCategory with the fields of a health service entry: subtitle, hospital flag, click
 * URL, and station, native, map and click ids. It redeclares img_url, title and h5_url and
 * overrides their accessors. Every get or set of those three through this type therefore uses the
 * subclass copies, while HomeCategory's own fields keep their defaults.
 */
package com.garlevel.app.simple.bean;


public class HealthService extends HomeCategory {

    /**
     * These three shadow HomeCategory's private fields of the same name; the overrides below are
     * what route access here.
     */
    private String img_url;
    private String title;
    private String title_sub;
    private String h5_url;
    private int is_hospital;
    private String click_url;
    private String station_id;


    private String native_id;
    private String map_id;

    private String click_id;

    public HealthService() {
    }

    /**
     * Sets only the image URL and title; every other field keeps its default.
     */
    public HealthService(String imgUrl, String title) {
        img_url = imgUrl;
        this.title = title;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    @Override
    public String getImg_url() {
        return img_url;
    }

    @Override
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_sub() {
        return title_sub;
    }

    public void setTitle_sub(String title_sub) {
        this.title_sub = title_sub;
    }

    @Override
    public String getH5_url() {
        return h5_url;
    }

    @Override
    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getNative_id() {
        return native_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }

    public int getIs_hospital() {
        return is_hospital;
    }

    public void setIs_hospital(int is_hospital) {
        this.is_hospital = is_hospital;
    }

    /**
     * True only when is_hospital equals 1; the default 0 and any other value give false.
     */
    public boolean isHospital() {
        return is_hospital == 1;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }
}
