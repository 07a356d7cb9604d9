/*
 * Holds one row of a ranking list: a rank position, a user's id, two integer scores, an avatar
 * image URL and a number string, each read and written through a plain getter and setter pair with
 * no checks.
 */
package com.melritix.health.api.bean;

/**
 * Description：【防控英雄】排行榜
 */
public class HealthWarHeroesInfo {

    /**
     * user_id : 1017
     * m_score : 1350
     * limit_score : 0
     * img_url : http://img.example/avatar.jpg
     * sort : 1
     * msisdn : 138****0000
     */

    private int sort;
    /**
     * Stored as a long, matching the numeric user_id in the sample record above.
     */
    private long user_id;
    private int m_score;
    private int limit_score;
    private String img_url;
    /**
     * Kept as a String so a partly masked value like the one in the sample record passes through
     * unchanged.
     */
    private String msisdn;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getM_score() {
        return m_score;
    }

    public void setM_score(int m_score) {
        this.m_score = m_score;
    }

    public int getLimit_score() {
        return limit_score;
    }

    public void setLimit_score(int limit_score) {
        this.limit_score = limit_score;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
