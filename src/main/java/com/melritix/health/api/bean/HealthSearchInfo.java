/*
 * Search result container with three independent lists: zz_list of HealthSearchSymptomInfo,
 * wz_list of HealthInformationInfo and yy_list of HospitalInfo. Nested classes define the shape of
 * a HealthSearchSymptomInfo entry and the From origin constants.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class HealthSearchInfo {

    private List<HealthSearchSymptomInfo> zz_list;
    private List<HealthInformationInfo> wz_list;
    private List<HospitalInfo> yy_list;

    public List<HealthSearchSymptomInfo> getZz_list() {
        return zz_list;
    }

    public void setZz_list(List<HealthSearchSymptomInfo> zz_list) {
        this.zz_list = zz_list;
    }

    public List<HealthInformationInfo> getWz_list() {
        return wz_list;
    }

    public void setWz_list(List<HealthInformationInfo> wz_list) {
        this.wz_list = wz_list;
    }

    public List<HospitalInfo> getYy_list() {
        return yy_list;
    }

    public void setYy_list(List<HospitalInfo> yy_list) {
        this.yy_list = yy_list;
    }

    /**
     * Static nested class, so entries exist without an outer HealthSearchInfo; id defaults to 0
     * and title to null.
     */
    public static class HealthSearchSymptomInfo {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    public static class From {
        /**
         * HOME matches the "home" value of HealthInformationInfo.HOME, so the two compare equal
         * with equals().
         */
        public static final String HOME = "home";
        public static final String HEALTH = "health";
    }
}
