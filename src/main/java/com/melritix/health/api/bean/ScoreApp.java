/*
 * App subtype adding a total score kept as text, e.g. "3000", with its own version id.
 */
package com.melritix.health.api.bean;

public class ScoreApp extends App {
    private static final long serialVersionUID = 1L;
    //总分------"3000"
    private String pro_score;

    public String getPro_score() {
        return pro_score;
    }

    public void setPro_score(String pro_score) {
        this.pro_score = pro_score;
    }
}
