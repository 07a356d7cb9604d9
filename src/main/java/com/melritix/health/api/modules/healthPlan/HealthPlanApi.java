package com.melritix.health.api.modules.healthPlan;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.bean.LabelInfo;
import com.melritix.health.api.modules.healthPlan.bean.HealthPlanInfo;

public interface HealthPlanApi {

    /**
     * 获取首页我的健康计划
     *
     * @param pageNo       第几页
     * @param pageSize     一页几个
     * @param jsonListener
     */
    @Method(url = "HOME_HEALTH_PLAN_LIST")
    void requestHomeHealthPlanList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener<HealthPlanInfo> jsonListener);

    /**
     * 我的计划中tag列表
     *
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_CATEGORY_LIST")
    void requestHealthPlanCategoryList(JsonListener<LabelInfo> jsonListener);

    /**
     * 全部计划列表
     *
     * @param tagId        分类id
     * @param pageNo       第几页
     * @param pageSize     一页几个
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_LIST")
    void requestHealthPlanList(@Parameter(name = "tag_id") String tagId, @Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener<HealthPlanInfo> jsonListener);

    /**
     * 我的计划列表
     *
     * @param pageNo       第几页
     * @param pageSize     一页几个
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_MY_LIST")
    void requestHealthPlanMyList(@Parameter(name = "pageNo") String pageNo, @Parameter(name = "pageSize") String pageSize, JsonListener<HealthPlanInfo> jsonListener);

    /**
     * 计划详情
     *
     * @param id
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_DETAIL_LIST")
    void requestHealthPlanDetailList(@Parameter(name = "id") String id, JsonListener<HealthPlanInfo> jsonListener);

    /**
     * 加入计划
     *
     * @param id
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_ADD")
    void requestHealthPlanAdd(@Parameter(name = "id") String id, JsonListener jsonListener);

    /**
     * 解除计划
     *
     * @param id
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_DELETE")
    void requestHealthPlanDelete(@Parameter(name = "id") String id, JsonListener jsonListener);

    /**
     * 结束计划
     *
     * @param id
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_FINISH")
    void requestHealthPlanFinish(@Parameter(name = "id") String id, JsonListener jsonListener);

    /**
     * 设置任务时间
     *
     * @param id
     * @param dd
     * @param mm
     * @param isPushOn
     * @param jsonListener
     */
    @Method(url = "HEALTH_PLAN_SET_TASK_TIME")
    void requestHealthPlanSetTaskTime(@Parameter(name = "id") String id, @Parameter(name = "dd") String dd, @Parameter(name = "mm") String mm, @Parameter(name = "push_on") String isPushOn, JsonListener jsonListener);

}
