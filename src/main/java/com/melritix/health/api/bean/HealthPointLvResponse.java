/*
 * Point-level response that pairs a score, a current level and a next score, all kept as strings,
 * with a list of HealthPointLv entries.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class HealthPointLvResponse {
    /**
     * These are strings, unlike the int h_score in HealthScoreInfo and HealthTaskSignResult, so
     * numeric use needs parsing; for example, Integer.parseInt("120") gives 120.
     */
    private String h_score;
    private String nowLevel;
    private String nextHscore;
    private List<HealthPointLv> list;

    public String getH_score() {
        return h_score;
    }

    public void setH_score(String h_score) {
        this.h_score = h_score;
    }

    public String getNowLevel() {
        return nowLevel;
    }

    public void setNowLevel(String nowLevel) {
        this.nowLevel = nowLevel;
    }

    public String getNextHscore() {
        return nextHscore;
    }

    public void setNextHscore(String nextHscore) {
        this.nextHscore = nextHscore;
    }

    public List<HealthPointLv> getList() {
        return list;
    }

    public void setList(List<HealthPointLv> list) {
        this.list = list;
    }

}
