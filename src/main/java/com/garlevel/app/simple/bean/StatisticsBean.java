/*
 * Carries one download tracking event. Device id, product id, apSn and product type are fixed at
 * construction and have only getters. userId, bizCode and type start null and are filled in later
 * through setters. os is always "1" and has no setter.
 */
package com.garlevel.app.simple.bean;

/**
 *
 *  下载的埋点
 */
public class StatisticsBean {

    /** 用户设备ID**/
    private String deviceId;

    /** 产品id **/
    private String productId;

    /** 禮包序列號 **/
    private String apSn;

    /**平台**/
    private String os = "1";

    /**产品类型**/
    private String productType;

    private String userId = null;

    /** 业务代码 **/
    private String bizCode = null;

    /**操作类型**/
    private String type = null;

    /**
     * This is the only constructor. It does not take os, so every instance reports "1", and the
     * three nullable fields stay null until their setters run.
     */
    public StatisticsBean(String deviceId, String productId, String apSn, String productType) {
        this.deviceId = deviceId;
        this.productId = productId;
        this.apSn = apSn;
        this.productType = productType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getApSn() {
        return apSn;
    }

    public String getOs() {
        return os;
    }

    public String getProductType() {
        return productType;
    }

    public String getUserId() {
        return userId;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
