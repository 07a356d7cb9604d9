/*
 * Holds one zh_url string, and ShopApi.requestShopGotoPay uses this class as its listener's result
 * type.
 */
package com.melritix.health.api.modules.shop.bean;

/**
 * <p>
 * 新商城跳转支付网页
 */
public class ShopGotoWayInfo {
    private String zh_url;

    public String getZh_url() {
        return zh_url;
    }

    public void setZh_url(String zh_url) {
        this.zh_url = zh_url;
    }
}
