/*
 * Builds the recovery plan addresses by appending paths under departhealthplan/ to
 * ApiConstants.getHealthUrl(). HealthRecoveryPlanApi refers to each one by constant name in its
 * @Method annotations. Every field is computed once, when the interface is first initialized, so
 * the base URL in effect at that moment is the one used.
 */
package com.melritix.health.api.modules.healthRecoveryPlan;

import com.melritix.health.api.ApiConstants;

/**
 * Two pairs of constants resolve to the same path. RECOVERY_PLAN_MARK_FINISH and
 * RECOVERY_PLAN_TASK_FINISH both use markFinish.json, and RECOVERY_PLAN_SEARCH_RESULT and
 * RECOVERY_PLAN_SEARCH both use getSearchResult.json, so changing one path leaves its twin
 * unchanged. Keep the trailing underscore in RECOVERY_PLAN_BEGIN_, because the annotation in
 * HealthRecoveryPlanApi spells it that way.
 */
public interface HealthRecoveryPlanApiConstants {
    //启动计划详情
    String RECOVERY_PLAN_BEGIN_DETAIL = ApiConstants.getHealthUrl() + "departhealthplan/getPlanDetial.json";
    //启动计划
    String RECOVERY_PLAN_BEGIN_ = ApiConstants.getHealthUrl() + "departhealthplan/saveUserHealthPlan.json";

    //康复计划详情
    String RECOVERY_PLAN_DETAIL = ApiConstants.getHealthUrl() + "departhealthplan/getUserHealthPlanTask.json";
    //康复计划任务详情
    String RECOVERY_PLAN_TASK_DETAIL = ApiConstants.getHealthUrl() + "departhealthplan/getTaskDetail.json";
    //康复计划未完成列表
    String RECOVERY_PLAN_UNFINISHED_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getHistoryNotFinishTask.json";
    //康复计划标记任务完成
    String RECOVERY_PLAN_MARK_FINISH = ApiConstants.getHealthUrl() + "departhealthplan/markFinish.json";
    //康复计划关闭该计划
    String RECOVERY_PLAN_CLOSE = ApiConstants.getHealthUrl() + "departhealthplan/terminatePlan.json";
    //康复计划任务任务时间修改
    String RECOVERY_PLAN_RESET_TIME = ApiConstants.getHealthUrl() + "departhealthplan/resetUserPlanTime.json";
    //搜索对应科室结果
    String RECOVERY_PLAN_SEARCH_RESULT = ApiConstants.getHealthUrl() + "departhealthplan/getSearchResult.json";
    //计划详情搜索结果计数
    String RECOVERY_PLAN_UPDATE_SEARCH_COUNT = ApiConstants.getHealthUrl() + "departhealthplan/updateSearchCount.json";

    //康复计划科室列表
    String DEPARTMENTS_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getAllDepartment.json";
    //康复计划科室对应计划列表
    String DEPARTMENTS_RECOVERY_PLAN_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getPlanByDepartmentid.json";
    //历史康复计划列表
    String HISTORY_RECOVERY_PLAN_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getUserHistoryHealthPlan.json";
    //今日康复任务列表
    String TODAY_RECOVERY_PLAN_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getTodayHealthPlanTask.json";
    //康复计划任务完成
    String RECOVERY_PLAN_TASK_FINISH = ApiConstants.getHealthUrl() + "departhealthplan/markFinish.json";
    //康复计划全部科室搜索结果列表
    String RECOVERY_PLAN_SEARCH = ApiConstants.getHealthUrl() + "departhealthplan/getSearchResult.json";
    //发表康复计划问题评论

    String RECOVERY_PLAN_ADD_COMMENT = ApiConstants.getHealthUrl() + "departhealthplan/addPlanComment.json";
    //康复计划问题评论列表

    String RECOVERY_PLAN_COMMENT_LIST = ApiConstants.getHealthUrl() + "departhealthplan/getPlanCommentList.json";
}
