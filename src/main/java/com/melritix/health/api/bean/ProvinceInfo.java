/*
 * Holds a province name and its list of cities, with each city in the nested CityInfo type. A city
 * can point back to its province, so a selected city carries its whole province with it. The
 * accessor names keep the underscores of the field names.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省份及其城市列表
 */
public class ProvinceInfo implements Serializable {

    private String prov_name;
    /**
     * May be null until it is set; the getter returns the stored list itself, so changes to it
     * show up in this object.
     */
    private List<CityInfo> city_list;

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public List<CityInfo> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityInfo> city_list) {
        this.city_list = city_list;
    }

    public static class CityInfo implements Serializable {

        private String city_name;

        /**
         * 选中城市时记下所属的省份
         */
        private ProvinceInfo provinceInfo;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public ProvinceInfo getProvinceInfo() {
            return provinceInfo;
        }

        /**
         * The back reference is only what the caller sets here; nothing links a city to the
         * province whose list holds it. Java serialization handles the cycle that results.
         */
        public void setProvinceInfo(ProvinceInfo provinceInfo) {
            this.provinceInfo = provinceInfo;
        }
    }
}
