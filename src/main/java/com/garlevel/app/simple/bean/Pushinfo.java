/*
 * Read-only push message: type, page and url have getters but no setters. Because type is a
 * String, test it against the TYPE constants with equals, for example "6".
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

/**
 * 推送消息
 */
public class Pushinfo implements Serializable {

    /** 排队叫号 */
    public static final String TYPE6 = "6";
    /** 取报告单 */
    public static final String TYPE7 = "7";
    /** 费用清单 */
    public static final String TYPE8 = "8";

    private String type;
    private String page;
    private String url;

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public String getUrl() {
        return url;
    }
}
