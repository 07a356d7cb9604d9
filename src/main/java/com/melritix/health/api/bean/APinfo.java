/*
 * A serializable bean for the current access point, holding its serial number, area, city and
 * province codes, a business code, a station id and name, and a flag for speed support. Every
 * field is read and written through a getter and setter named after it, in the same snake_case
 * form. Nothing is validated or derived, so each value stays exactly as last set.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 当前连接的AP（热点盒子）信息
 */
public class APinfo implements Serializable {

    private String ap_sn;
    private String area_code;
    private String biz_code;
    private String city_code;
    private String province_code;
    private String station_id;
    private String station_name;
    /**
     * 该AP是否支持加速，由单独的接口查询后设置
     */
    private boolean speedAvailable;

    public String getAp_sn() {
        return ap_sn;
    }

    public void setAp_sn(String ap_sn) {
        this.ap_sn = ap_sn;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    /**
     * Stays false until setSpeedAvailable is called.
     */
    public boolean isSpeedAvailable() {
        return speedAvailable;
    }

    public void setSpeedAvailable(boolean speedAvailable) {
        this.speedAvailable = speedAvailable;
    }
}
