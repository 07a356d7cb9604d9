/*
 * Holds a hospital name, a total size and an h5 address for one box entry, all as Strings with
 * plain getters and setters.
 */
package com.melritix.health.api.bean;

/**
 * Description：宝箱的基本信息
 */
public class HospitalBoxInfo {

    private String hospital_name;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String total_size;

    private String h5_url;


    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getTotal_size() {
        return total_size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
