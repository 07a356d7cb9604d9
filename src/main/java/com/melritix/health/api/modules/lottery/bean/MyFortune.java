/*
 * Holds the user's withdrawal info: the bound account, the remaining balance as text, and a help
 * link. It implements Serializable, and its three String fields serialize without extra work.
 */
package com.melritix.health.api.modules.lottery.bean;

import java.io.Serializable;

public class MyFortune implements Serializable{

    /**
     * account   绑定的支付宝账号
     * restMoney 剩余福币
     * help_url  提现说明
     */

    private String  account;
    private String  restMoney;
    private String  help_url;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }
}
