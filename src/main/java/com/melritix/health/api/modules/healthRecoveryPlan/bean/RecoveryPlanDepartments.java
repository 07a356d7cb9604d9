package com.melritix.health.api.modules.healthRecoveryPlan.bean;

import java.io.Serializable;

/**
 * HealthRecoveryPlanApi.requestDepartmentsList 等接口返回的数据（目前没有代码读取它的字段）
 */
public class RecoveryPlanDepartments implements Serializable {
}
