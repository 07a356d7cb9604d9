/*
 * Holds h_score and an undone task count, both as strings; a count of 3 arrives as "3" and needs
 * parsing before any arithmetic.
 */
package com.melritix.health.api.bean;

public class HealthTasker {

    private String h_score;
    private String undone_task_num;

    public String getH_score() {
        return h_score;
    }

    public void setH_score(String h_score) {
        this.h_score = h_score;
    }

    public String getUndone_task_num() {
        return undone_task_num;
    }

    public void setUndone_task_num(String undone_task_num) {
        this.undone_task_num = undone_task_num;
    }

}
