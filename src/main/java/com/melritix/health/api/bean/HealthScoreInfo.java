/*
 * Holds an int h_score, which is 0 until set, and a content string; unlike in HealthTasker, the
 * score here is already numeric.
 */
package com.melritix.health.api.bean;

public class HealthScoreInfo {
    private int h_score;
    private String content;

    public int getH_score() {
        return h_score;
    }

    public void setH_score(int h_score) {
        this.h_score = h_score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
