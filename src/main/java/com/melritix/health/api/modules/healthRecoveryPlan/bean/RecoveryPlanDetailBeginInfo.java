/*
 * Holds the details of one recovery plan as shown before it starts: id, name, description, time
 * text, the user-plan id and a comment count. The current-plan flag is kept as the string "1" or
 * "0". Boolean overloads write and read it in that same form, so callers working with text and
 * callers working with booleans share one field.
 */
package com.melritix.health.api.modules.healthRecoveryPlan.bean;

/**
 * 康复计划开始详情
 */
public class RecoveryPlanDetailBeginInfo {
    /**
     * id : 1
     * name : 关节损伤康复计划
     * descripion : 64
     * time : 2016-04-18 10:00:00
     * isCurPlan : 1
     * uplanid : uplanid
     * commentCount : 64
     */
    private String id;
    private String name;
    private String descripion;
    private String time;
    /**
     * 是否是当前开启计划
     */
    private String isCurPlan;
    private String uplanid;
    private int commentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescripion() {
        return descripion;
    }

    public void setDescripion(String descripion) {
        this.descripion = descripion;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsCurPlan() {
        return isCurPlan;
    }

    public void setIsCurPlan(String isCurPlan) {
        this.isCurPlan = isCurPlan;
    }

    /**
     * Maps true to "1" and false to "0", the same encoding isCurPlan() reads back.
     */
    public void setIsCurPlan(boolean isCurPlan) {
        this.isCurPlan = isCurPlan ? "1" : "0";
    }

    /**
     * True only for the exact string "1"; null, "0" or any other text such as "true" gives false.
     */
    public boolean isCurPlan() {
        return "1".equals(isCurPlan);
    }

    public String getUplanid() {
        return uplanid;
    }

    public void setUplanid(String uplanid) {
        this.uplanid = uplanid;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
