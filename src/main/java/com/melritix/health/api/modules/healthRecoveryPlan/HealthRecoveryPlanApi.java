/*
 * Declares the recovery plan network calls: starting a plan, reading plan, task, history and today
 * lists, marking tasks finished, closing a plan, changing its time, searching, and reading or
 * posting comments. Each method pairs an @Method url naming a constant in
 * HealthRecoveryPlanApiConstants with @Parameter names for its request fields. It ends with a
 * JsonListener that receives the result. Calls with a raw listener give no response type, while
 * typed listeners name the bean or String the response is read into. Several calls take only the
 * listener and send no fields.
 */
package com.melritix.health.api.modules.healthRecoveryPlan;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanComment;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanDepartments;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanDetailBeginInfo;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanDetailInfo;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanSearchResultInfo;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanTaskDetailInfo;
import com.melritix.health.api.modules.healthRecoveryPlan.bean.RecoveryPlanTodayInfo;

/**
 * Parameter types differ from call to call: the two comment calls take planid and pageSize as int,
 * while every other id and paging argument is a String. uplanid is used by the unfinished-list,
 * mark-finish, close and reset-time calls, and planid by the rest. requestRecoveryPlanSearch and
 * requestRecoveryPlanSearchResult resolve to the same address, as do requestPlanTaskFinish and
 * requestRecoveryPlanMarkFinish, yet their fields and listener types differ. The url strings are
 * spelled exactly as the constant names, including the trailing underscore in
 * RECOVERY_PLAN_BEGIN_.
 */
public interface HealthRecoveryPlanApi {


    /**
     * 计划启动详情
     *
     * @param planid 计划ID
     */
    @Method(url = "RECOVERY_PLAN_BEGIN_DETAIL")
    void requestRecoveryPlanBeginDetail(@Parameter(name = "planid") String planid, JsonListener<RecoveryPlanDetailBeginInfo> beginDetailInfoJsonListener);

    /**
     * 启动计划
     *
     * @param planid    计划ID
     * @param starttime 计划开始时间
     */
    @Method(url = "RECOVERY_PLAN_BEGIN_")
    void requestRecoveryPlanBegin(@Parameter(name = "planid") String planid, @Parameter(name = "starttime") String starttime, JsonListener beginDetailInfoJsonListener);

    /**
     * 康复计划详情
     *
     * @param daydiff
     * @param jsonListener
     */
    @Method(url = "RECOVERY_PLAN_DETAIL")
    void requestRecoveryPlanDetail(@Parameter(name = "daydiff") String daydiff, JsonListener<RecoveryPlanDetailInfo> jsonListener);


    /**
     * 康复计划未完成列表
     *
     * @param uplanid      计划ID
     * @param taskFlagInfo
     */
    @Method(url = "RECOVERY_PLAN_UNFINISHED_LIST")
    void requestRecoveryPlanUnFinishedList(@Parameter(name = "uplanid") String uplanid, JsonListener<RecoveryPlanTaskDetailInfo> taskFlagInfo);


    /**
     * 康复计划标记任务完成
     *
     * @param uplanid  计划ID
     * @param dayorder
     * @param taskid   任务id
     */
    @Method(url = "RECOVERY_PLAN_MARK_FINISH")
    void requestRecoveryPlanMarkFinish(@Parameter(name = "uplanid") String uplanid, @Parameter(name = "dayorder") String dayorder, @Parameter(name = "taskid") String taskid, JsonListener taskFlagInfo);


    /**
     * 康复计划关闭该计划
     *
     * @param uplanid 计划ID
     */
    @Method(url = "RECOVERY_PLAN_CLOSE")
    void requestRecoveryPlanClose(@Parameter(name = "uplanid") String uplanid, JsonListener jsonListener);


    /**
     * 康复计划任务任务时间修改
     *
     * @param uplanid    计划ID
     * @param newdate
     */
    @Method(url = "RECOVERY_PLAN_RESET_TIME")
    void requestRecoveryPlanReSetTime(@Parameter(name = "uplanid") String uplanid, @Parameter(name = "newdate") String newdate, JsonListener jsonListener);


    /**
     * 康复计划评论
     *
     * @param planid      计划ID
     * @param comment     评论内容
     * @param jsonListener
     */
    @Method(url = "RECOVERY_PLAN_ADD_COMMENT")
    void requestRecoveryPlanAddComment(@Parameter(name = "planid") int planid, @Parameter(name = "comment") String comment, JsonListener<String> jsonListener);

    /**
     * 康复计划评论列表
     *
     * @param planid 计划ID
     */
    @Method(url = "RECOVERY_PLAN_COMMENT_LIST")
    void requestRecoveryPlanCommentList(@Parameter(name = "planid") int planid, @Parameter(name = "pageSize") int pageSize, @Parameter(name = "slide") int slide, @Parameter(name = "id") String id, JsonListener<RecoveryPlanComment> jsonListener);


    /**
     * 康复计划科室对应计划列表
     *
     * @param departmentid 科室ID
     */
    @Method(url = "DEPARTMENTS_RECOVERY_PLAN_LIST")
    void requestRecoveryPlanList(@Parameter(name = "departmentid") int departmentid, JsonListener<RecoveryPlanDepartments> jsonListener);

    /**
     * 康复计划全部科室列表
     *
     */
    @Method(url = "DEPARTMENTS_LIST")
    void requestDepartmentsList(JsonListener<RecoveryPlanDepartments> jsonListener);

    /**
     * 历史康复计划列表
     *
     */
    @Method(url = "HISTORY_RECOVERY_PLAN_LIST")
    void requestHistoryPlanList(JsonListener<RecoveryPlanDepartments> jsonListener);


    /**
     * 全部计划搜索
     *
     */
    @Method(url = "RECOVERY_PLAN_SEARCH")
    void requestRecoveryPlanSearch(JsonListener<RecoveryPlanDepartments> jsonListener);


    /**
     * 计划任务完成
     *
     */
    @Method(url = "RECOVERY_PLAN_TASK_FINISH")
    void requestPlanTaskFinish(JsonListener<String> jsonListener);

    /**
     * 搜索对应科室结果
     *
     * @param keywords  查询关键字
     * @param pageNo  页
     * @param pageSize  数量
     */
    @Method(url = "RECOVERY_PLAN_SEARCH_RESULT")
    void requestRecoveryPlanSearchResult(@Parameter(name = "keywords") String keywords, @Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener<RecoveryPlanSearchResultInfo> jsonListener);


    /**
     * 计划详情搜索结果计数
     *
     * @param planid  计划id
     */
    @Method(url = "RECOVERY_PLAN_UPDATE_SEARCH_COUNT")
    void requestRecoveryPlanUpdateSearchCount(@Parameter(name = "planid") String planid, JsonListener jsonListener);

    /**
     * 今日康复任务列表
     *
     */
    @Method(url = "TODAY_RECOVERY_PLAN_LIST")
    void requestTodayPlanList(JsonListener<RecoveryPlanTodayInfo> jsonListener);


    /**
     * 获取任务详情
     *
     * @param taskid     任务id
     */
    @Method(url = "RECOVERY_PLAN_TASK_DETAIL")
    void requestRecoveryPlanTaskDetail(@Parameter(name = "taskid") String taskid, JsonListener<String> jsonListener);
}
