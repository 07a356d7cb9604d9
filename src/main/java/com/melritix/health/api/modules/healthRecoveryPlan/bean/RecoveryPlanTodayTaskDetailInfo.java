/*
 * Holds one of today's task entries: id, name, day order, and "1"/"0" flag strings for finished
 * and has-article, with a boolean reader only for the finished flag.
 */
package com.melritix.health.api.modules.healthRecoveryPlan.bean;

public class RecoveryPlanTodayTaskDetailInfo {
    private String id;
    private String isfinish;
    private String hasArticle;
    private String name;
    private String dayorder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(String isfinish) {
        this.isfinish = isfinish;
    }


    /**
     * True only for exactly "1". There is no boolean setter in this class, so the flag can be
     * written only as text through setIsfinish(String).
     */
    public boolean isFinish() {
        return "1".equals(isfinish);
    }

    public String getHasArticle() {
        return hasArticle;
    }

    public void setHasArticle(String hasArticle) {
        this.hasArticle = hasArticle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDayorder() {
        return dayorder;
    }

    public void setDayorder(String dayorder) {
        this.dayorder = dayorder;
    }
}
