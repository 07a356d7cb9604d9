/*
 * Carries three int scores for the month, the week and today, each 0 until its setter runs. The
 * values are independent: no sum or ordering between them is kept here.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

public class UserHealthBeansResponse {

    private int month_score;
    private int week_score;
    private int today_score;

    public int getMonth_score() {
        return month_score;
    }

    public void setMonth_score(int month_score) {
        this.month_score = month_score;
    }

    public int getWeek_score() {
        return week_score;
    }

    public void setWeek_score(int week_score) {
        this.week_score = week_score;
    }

    public int getToday_score() {
        return today_score;
    }

    public void setToday_score(int today_score) {
        this.today_score = today_score;
    }
}
