/*
 * Holds one health plan entry and its attached task list; HealthPlanApi uses this type for the
 * home, all-plans, my-plans and detail listeners. Yes/no state is kept as the string "1" or "0".
 * The boolean helpers convert in both directions, so the stored string stays the only copy of that
 * state.
 */
package com.melritix.health.api.modules.healthPlan.bean;

import android.text.TextUtils;

import java.util.List;

public class HealthPlanInfo {

    /**
     * 我的计划相关
     */
    private String id;
    /**
     * The day counts stay strings; nothing here parses them or checks that finish_day does not
     * exceed total_day.
     */
    private String finish_day;
    private String total_day;

    /**
     * 全部计划相关
     */
    private String img_url;
    private String title;
    private String join_count;
    private String has_join;
    private String detail_url;

    /**
     * Each task can point back to its plan through HealthPlanTaskInfo's healthPlanInfo field. This
     * list stays null until it is set.
     */
    private List<HealthPlanTaskInfo> task_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFinish_day() {
        return finish_day;
    }

    public void setFinish_day(String finish_day) {
        this.finish_day = finish_day;
    }

    public String getTotal_day() {
        return total_day;
    }

    public void setTotal_day(String total_day) {
        this.total_day = total_day;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJoin_count() {
        return join_count;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public String getHas_join() {
        return has_join;
    }

    public void setHas_join(String has_join) {
        this.has_join = has_join;
    }

    /**
     * Writes "1" or "0", the only values isJoin tells apart, so setIsJoin(true) followed by
     * isJoin() returns true.
     */
    public void setIsJoin(boolean isJoin){
        has_join = isJoin ? "1" : "0";
    }

    /**
     * Returns true only for exactly "1". Null, empty, "0" and any other text such as "true" all
     * read as not joined.
     */
    public boolean isJoin(){
        return !TextUtils.isEmpty(has_join) && has_join.equals("1");
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public List<HealthPlanTaskInfo> getTask_list() {
        return task_list;
    }

    public void setTask_list(List<HealthPlanTaskInfo> task_list) {
        this.task_list = task_list;
    }
}
