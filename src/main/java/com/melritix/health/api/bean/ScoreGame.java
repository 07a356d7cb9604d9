/*
 * Game subtype adding a total score kept as unparsed text.
 */
package com.melritix.health.api.bean;

/**
 * 游戏的评分产品
 */
public class ScoreGame extends Game {
    //总分
    private String pro_score;

    public String getPro_score() {
        return pro_score;
    }

    public void setPro_score(String pro_score) {
        this.pro_score = pro_score;
    }
}
