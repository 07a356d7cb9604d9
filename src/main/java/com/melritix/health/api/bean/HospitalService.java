/*
 * Describes one hospital's service page: basic details (logo URL, int level, title, site URL,
 * station id) and three lists of HealthService items, plus the Station enum that maps each service
 * type to a string id. The enum's string ids, not its names or ordinals, are the values to
 * compare, since they skip numbers: 2 jumps to 35, and 46, 53 and 54 are absent.
 */
package com.melritix.health.api.bean;

import java.util.List;

/**
 * Description：医院服务列表
 */
public class HospitalService {

    /**
     * 医院基本信息
     */
    private String logo_url;
    /**
     * An int here, while HospitalInfo keeps its level as a String.
     */
    private int level;
    private String title;
    private String web_site_url;
    private String station_id;

    /**
     * 图标url 预留
     */
    private List<HealthService> greenService;

    /**
     * 预留
     */
    private List<HealthService> netService;

    /**
     * 医院自己的服务
     */
    private List<HealthService> healthService;

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    /**
     * The three service lists start null, and each setter keeps the caller's list object rather
     * than a copy.
     */
    public List<HealthService> getHealthService() {
        return healthService;
    }

    public void setHealthService(List<HealthService> healthService) {
        this.healthService = healthService;
    }

    public List<HealthService> getGreenService() {
        return greenService;
    }

    public void setGreenService(List<HealthService> greenService) {
        this.greenService = greenService;
    }

    public List<HealthService> getNetService() {
        return netService;
    }

    public void setNetService(List<HealthService> netService) {
        this.netService = netService;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeb_site_url() {
        return web_site_url;
    }

    public void setWeb_site_url(String web_site_url) {
        this.web_site_url = web_site_url;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * 医院服务类型ID
     */
    public enum Station {
        REGISTRATION("1"), // 预约挂号（互连网+）
        INDOOR_MAPS("2"), // 医院室内地图
        TV("35"), // 电视直播
        DOWNLOAD_GAME("36"), // 游戏下载
        DOWNLOAD_APP("37"), // 应用下载
        SURF_THE_INTERNET("38"), // 上网
        MOVIES("39"), // 电影
        HEALTH_COMMUNITY("40"), // 健康社区
        FASTER_SURFING("41"), // 极速上网
        ONLINE_REGISTRATION("42"), // 在线挂号
        TAKE_MEDICINE_ASSISTANT("43"), // 用药助手
        SYMPTOM_WIKI("44"), // 症状百科
        RECOVERY_PLAN("45"), // 恢复方案
        QU_YI_NURSE("47"), // 趣护理
        HEALTH_CHECKITEM("48"), // 健康检查项
        MUTUALHELP("49"), // 互助

        // @formatter:off
        I_WANT_ASK("50"),                 // 我要问医
        HEALTH_TEST("51"),              // 自我检测
        HEALTH_SERVICE("52"),         // 持续服务
        FETALMOVEMENT_COUNT("55"),    // 胎动计数器
        MATERNITY_CALCULATION("56"),  // 预产期计算器
        BMI("57");                    // BMI计算器
        // @formatter:on

        private String mId;

        /**
         * Each constant stores its id here when the enum class initialises; nothing else writes
         * mId.
         */
        Station(String id) {
            mId = id;
        }

        /**
         * Returns the string id, for example TV.getId() gives "35" and BMI.getId() gives "57";
         * going from an id back to a constant means looping over values() and comparing with
         * equals.
         */
        public String getId() {
            return mId;
        }
    }
}
