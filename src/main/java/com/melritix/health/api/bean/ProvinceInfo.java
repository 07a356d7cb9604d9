package com.melritix.health.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省份及其城市列表
 */
public class ProvinceInfo implements Serializable {

    private List<CityInfo> city_list;

    public List<CityInfo> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityInfo> city_list) {
        this.city_list = city_list;
    }

    public static class CityInfo implements Serializable {

        /**
         * 选中城市时记下所属的省份
         */
        private ProvinceInfo provinceInfo;

        public ProvinceInfo getProvinceInfo() {
            return provinceInfo;
        }

        public void setProvinceInfo(ProvinceInfo provinceInfo) {
            this.provinceInfo = provinceInfo;
        }
    }
}
