/*
 * Carries the user's current recovery plan: its ids, its name and date text, three day and task
 * counters, a comment count and the list of task entries. Instances are plain data with no logic,
 * and every field is set and read through its pair of accessors. The task list is held by
 * reference, so changes made through getCurTask are seen by every later reader of this object.
 */
package com.melritix.health.api.modules.healthRecoveryPlan.bean;

import java.util.List;

/**
 * 当前计划
 */
public class RecoveryPlanDetailInfo {
    private String uplanid;
    private String planname;
    private String date;
    private int daydiff;
    private int notFinishCount;
    private int totalDays;
    private String planid;
    /**
     * The comment count is held as text here, while RecoveryPlanDetailBeginInfo keeps its comment
     * count as an int, so moving the value between the two needs a parse or a conversion.
     */
    private String commentCount;
    /**
     * 当前计划
     */
    private List<RecoveryPlanTaskDetailInfo> curTask;

    public String getUplanid() {
        return uplanid;
    }

    public void setUplanid(String uplanid) {
        this.uplanid = uplanid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDaydiff() {
        return daydiff;
    }

    public void setDaydiff(int daydiff) {
        this.daydiff = daydiff;
    }

    public int getNotFinishCount() {
        return notFinishCount;
    }

    public void setNotFinishCount(int notFinishCount) {
        this.notFinishCount = notFinishCount;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<RecoveryPlanTaskDetailInfo> getCurTask() {
        return curTask;
    }

    /**
     * Stores the given list itself without copying it; null is accepted and is returned as is by
     * getCurTask.
     */
    public void setCurTask(List<RecoveryPlanTaskDetailInfo> curTask) {
        this.curTask = curTask;
    }
}
