/*
 * Task sign result that holds a day count, a score, an h_score, a next score and a next h_score.
 * It extends BaseHealthTask, so it can be handled as that serializable base type.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

public class HealthTaskSignResult extends BaseHealthTask implements Serializable {
    /**
     * All five fields are plain ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int day_count;
    private int score;
    private int h_score;
    private int next_score;
    private int next_h_score;

    public int getDay_count() {
        return day_count;
    }

    public void setDay_count(int day_count) {
        this.day_count = day_count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getH_score() {
        return h_score;
    }

    public void setH_score(int h_score) {
        this.h_score = h_score;
    }

    public int getNext_score() {
        return next_score;
    }

    public void setNext_score(int next_score) {
        this.next_score = next_score;
    }

    public int getNext_h_score() {
        return next_h_score;
    }

    public void setNext_h_score(int next_h_score) {
        this.next_h_score = next_h_score;
    }
}
