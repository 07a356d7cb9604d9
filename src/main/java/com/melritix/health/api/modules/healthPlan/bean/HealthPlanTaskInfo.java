/*
 * Holds one task of a health plan: its dd and mm time fields, finish and push flags, and a link
 * back to the owning plan. The flags are stored as "1"/"0" strings and read through isFinish and
 * isPushOn, which treat anything but "1" as false.
 */
package com.melritix.health.api.modules.healthPlan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HealthPlanTaskInfo implements Serializable {

    private String task_id;

    /**
     * Carries the same keys that HealthPlanApi.requestHealthPlanSetTaskTime sends, kept as
     * unchecked strings.
     */
    private String dd;
    private String mm;
    private String title;
    private String has_finish;
    private String detail_url;
    private String push_on;

    /**
     * Nothing in this class fills this from a plan's task_list; it stays null until
     * setHealthPlanInfo is called.
     */
    private HealthPlanInfo healthPlanInfo;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHas_finish() {
        return has_finish;
    }

    public void setHas_finish(String has_finish) {
        this.has_finish = has_finish;
    }

    /**
     * A null or empty has_finish counts as unfinished, and the isEmpty check keeps equals from
     * being called on null.
     */
    public boolean isFinish(){
        return !TextUtils.isEmpty(has_finish) && has_finish.equals("1");
    }

    public void setIsFinish(boolean isFinish){
        has_finish = isFinish ? "1" : "0";
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getPush_on() {
        return push_on;
    }

    public void setPush_on(String push_on) {
        this.push_on = push_on;
    }

    /**
     * Follows the same rule as isFinish: only "1" means push is on, which matches the push_on
     * value the set-task-time call sends.
     */
    public boolean isPushOn(){
        return !TextUtils.isEmpty(push_on) && push_on.equals("1");
    }

    public void setIsPushOn(boolean isPushOn){
        push_on = isPushOn ? "1" : "0";
    }

    public HealthPlanInfo getHealthPlanInfo() {
        return healthPlanInfo;
    }

    public void setHealthPlanInfo(HealthPlanInfo healthPlanInfo) {
        this.healthPlanInfo = healthPlanInfo;
    }
}
