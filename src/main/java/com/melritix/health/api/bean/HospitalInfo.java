/*
 * Holds one institution's details as Strings, plus a list of service image URLs, each read and
 * written through a plain getter and setter. It implements Serializable with a fixed
 * serialVersionUID, so serialized copies stay readable after compatible changes such as added
 * fields, as long as that number is unchanged. Nothing is initialised, so every getter returns
 * null until its setter runs.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalInfo implements Serializable{

    private String station_id;
    private String name;
    private String level;
    private String h5_url;
    private String desc; //机构类型
    //辅助床位数
    private String sub;
    //logo
    private String logo;
    private String web_site_url;
    private String native_id;
    /**
     * The setter stores the given list itself, so later changes to that list show up through the
     * getter.
     */
    private List<String> service_img_list;
    private String click_url;

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1944202729241473396L;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getWeb_site_url() {
        return web_site_url;
    }

    public void setWeb_site_url(String web_site_url) {
        this.web_site_url = web_site_url;
    }

    public List<String> getService_img_list() {
        return service_img_list;
    }

    public void setService_img_list(List<String> service_img_list) {
        this.service_img_list = service_img_list;
    }

    /**
     * Static, so it returns the same constant for every instance rather than anything about one
     * object.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getNative_id() {
        return native_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
