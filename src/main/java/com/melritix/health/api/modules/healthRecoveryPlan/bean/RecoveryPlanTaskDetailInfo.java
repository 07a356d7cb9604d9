/*
 * Describes one task of a recovery plan: its ids, type code, day order, content text and icon
 * link. The finished and has-article flags are kept as "1"/"0" strings with boolean readers. Four
 * more booleans, all false until set, mark display state: history, first of a time slot, today and
 * before today. Equality and hashing look only at id, so two entries for the same task compare
 * equal even when their flags differ.
 */
package com.melritix.health.api.modules.healthRecoveryPlan.bean;

/**
 * 任务
 */
public class RecoveryPlanTaskDetailInfo {
    /**
     * id : planid
     * planId : planId
     * dayorder : 此任务为第几天的任务
     * tasktype : 1:检查,2:手法，3:运动计划,4:用药&针灸,5:饮食计划,6:其他
     * isfinish : 当前任务的完成状态(0以下2中情况:当前之前的所有未做的任务为0,以及当前之后的所有任务都是0)
     * hasArticle : hasArticle 是否同时有文章,1有0无
     * content : 某某内容文字(文字描述,比如 去医院拍ct)
     */
    private String id;
    private String planId;
    private String tasktype;
    private String isfinish;
    private String hasArticle;
    private String content;
    private String dayorder;
    private String iconUrl;
    /**
     * 当前时间之前的任务数据
     */
    private boolean isHistory = false;
    /**
     * 每一个时间段中的第一个任务
     */
    private boolean isFirst = false;
    /**
     * 是否是当天任务
     */
    private boolean isToday = false;

    /**
     * 当天之前的
     */
    private boolean isBefore = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(String isfinish) {
        this.isfinish = isfinish;
    }

    /**
     * Writes "1" for true and "0" for false, which is exactly what isFinish() tests for.
     */
    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish ? "1" : "0";
    }

    /**
     * True only when isfinish is exactly "1"; a null, "0" or any other value counts as not
     * finished.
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

    /**
     * Same test on hasArticle: exactly "1" means an article exists, and anything else, including
     * null, means none.
     */
    public boolean hasArticle() {
        return "1".equals(hasArticle);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDayorder() {
        return dayorder;
    }

    public void setDayorder(String dayorder) {
        this.dayorder = dayorder;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // An entry of a subclass never equals a plain task, because the runtime classes must match
        // exactly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecoveryPlanTaskDetailInfo info = (RecoveryPlanTaskDetailInfo) o;

        // True only when this id is non-null and equals the other entry's id. With a null id, an
        // entry equals nothing but itself, a case the identity check above already returned for.
        return !(this.id == null || !this.id.equals(info.getId()));

    }

    @Override
    public int hashCode() {
        // Built from id alone so it agrees with equals; for id "7", whose String hash is 55, the
        // result is 527 + 55 = 582.
        return 527 + this.id.hashCode();
    }
}
