package com.melritix.health.api.modules.healthRecoveryPlan.bean;

import java.io.Serializable;

/**
 * HealthRecoveryPlanApi.requestRecoveryPlanSearchResult 返回的数据（目前没有代码读取它的字段）
 */
public class RecoveryPlanSearchResultInfo implements Serializable {
}
