/*
 * Holds a purchase check result: message text in mes, the canBuy flag (false until set) and
 * zh_url. The setters store values unchecked, and the class is not Serializable.
 */
package com.melritix.health.api.modules.shop.bean;

public class ShopCanBuy {

    private String mes;
    private boolean canBuy;
    private String zh_url;

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public String getZh_url() {
        return zh_url;
    }

    public void setZh_url(String zh_url) {
        this.zh_url = zh_url;
    }
}
