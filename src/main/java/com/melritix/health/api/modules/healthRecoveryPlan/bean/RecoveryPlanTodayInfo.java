/*
 * Groups one plan's view of today: the plan id and user-plan id, both held as ints, and the list
 * of today's unfinished task entries.
 */
package com.melritix.health.api.modules.healthRecoveryPlan.bean;

import java.util.List;

public class RecoveryPlanTodayInfo {
    private int planid;
    private int uplanid;

    private List<RecoveryPlanTodayTaskDetailInfo> notFinishTaskList;


    public int getPlanid() {
        return planid;
    }

    public void setPlanid(int planid) {
        this.planid = planid;
    }

    public int getUplanid() {
        return uplanid;
    }

    public void setUplanid(int uplanid) {
        this.uplanid = uplanid;
    }

    public List<RecoveryPlanTodayTaskDetailInfo> getNotFinishTaskList() {
        return notFinishTaskList;
    }

    /**
     * The list is stored as given, so the caller's later edits to it show through
     * getNotFinishTaskList.
     */
    public void setNotFinishTaskList(List<RecoveryPlanTodayTaskDetailInfo> notFinishTaskList) {
        this.notFinishTaskList = notFinishTaskList;
    }
}
