package com.melritix.health.api.modules.healthRecoveryPlan.bean;

import java.io.Serializable;

/**
 * HealthRecoveryPlanApi.requestRecoveryPlanCommentList 返回的数据（目前没有代码读取它的字段）
 */
public class RecoveryPlanComment implements Serializable {
}
