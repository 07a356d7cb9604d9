/*
 * Holds one icon entry: the score needed to light it, the score collected so far, its icon URL and
 * whether it is lit, each with a plain getter and setter.
 */
package com.melritix.health.api.bean;

/**
 * Description：【防控福利】
 */
public class HealthWelfareInfo {
    //要点亮的分数值
    private String h_score;
    //当前已获取的总分数
    private String score_ratio;

    //要点亮的图标地址
    private String img_url;
    //是否点亮
    private boolean light;

    public String getScore_ratio() {
        return score_ratio;
    }

    public void setScore_ratio(String score_ratio) {
        this.score_ratio = score_ratio;
    }

    public String getH_score() {
        return h_score;
    }

    public void setH_score(String h_score) {
        this.h_score = h_score;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Starts false until setLight is called; nothing here compares the two score strings to derive
     * it.
     */
    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
