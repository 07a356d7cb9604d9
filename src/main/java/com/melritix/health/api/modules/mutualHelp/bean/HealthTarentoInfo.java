/*
 * Holds one row of the ranking list returned by requestHealthTarentoRankingList. The accessors
 * store and return the fields with no checks or derived values, so the row order and the sort
 * value both stay exactly as the server sends them.
 */
package com.melritix.health.api.modules.mutualHelp.bean;

/**
 * 达人排行榜
 */
public class HealthTarentoInfo {
    private String user_id;
    private String nick_name;
    /**
     * sort is an int, so a row without this field reads as 0.
     */
    private int sort;
    private String user_img_url;
    private int yes_count;
    private int caina_count;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_img_url() {
        return user_img_url;
    }

    public void setUser_img_url(String user_img_url) {
        this.user_img_url = user_img_url;
    }

    public int getYes_count() {
        return yes_count;
    }

    public void setYes_count(int yes_count) {
        this.yes_count = yes_count;
    }

    public int getCaina_count() {
        return caina_count;
    }

    public void setCaina_count(int caina_count) {
        this.caina_count = caina_count;
    }
}
