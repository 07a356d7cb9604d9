/*
 * Builds the addresses for the health plan calls by appending a fixed path under healthplan/ to
 * the base from ApiConstants.getHealthUrl(). Each url string in HealthPlanApi's @Method
 * annotations is spelled as one of these constant names.
 */
package com.melritix.health.api.modules.healthPlan;

import com.melritix.health.api.ApiConstants;

public interface HealthPlanApiConstants {

    /**
     * Interface fields are static and final, so each address is built once, when the interface is
     * initialized; later changes to the base URL are not picked up.
     */
    String HOME_HEALTH_PLAN_LIST = ApiConstants.getHealthUrl() + "healthplan/home_my.json";
    String HEALTH_PLAN_CATEGORY_LIST = ApiConstants.getHealthUrl() + "healthplan/tag_list.json";
    String HEALTH_PLAN_LIST = ApiConstants.getHealthUrl() + "healthplan/list_all.json";
    String HEALTH_PLAN_MY_LIST = ApiConstants.getHealthUrl() + "healthplan/list_my.json";
    String HEALTH_PLAN_DETAIL_LIST = ApiConstants.getHealthUrl() + "healthplan/plan_info.json";
    String HEALTH_PLAN_ADD = ApiConstants.getHealthUrl() + "healthplan/add_join.json";
    String HEALTH_PLAN_DELETE = ApiConstants.getHealthUrl() + "healthplan/remove_join.json";
    String HEALTH_PLAN_FINISH = ApiConstants.getHealthUrl() + "healthplan/finish.json";
    String HEALTH_PLAN_SET_TASK_TIME = ApiConstants.getHealthUrl() + "healthplan/set_task_time.json";

}
