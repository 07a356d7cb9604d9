/*
 * Holds a station name, station id, image URL and a weiguanwang_url for one hospital, all Strings
 * with plain getters and setters.
 */
package com.melritix.health.api.bean;

/**
 * Description：有EM数据 代入采集信息的hospital
 */
public class HospitalWithWifi {

    private String station_name;
    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }
    public String getWeiguanwang_url() {
        return weiguanwang_url;
    }

    public void setWeiguanwang_url(String weiguanwang_url) {
        this.weiguanwang_url = weiguanwang_url;
    }
    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Fields are declared after the accessors that use them, which Java allows; each starts null
     * until its setter runs.
     */
    private String img_url;
    private String station_id;

    private String weiguanwang_url;
}
