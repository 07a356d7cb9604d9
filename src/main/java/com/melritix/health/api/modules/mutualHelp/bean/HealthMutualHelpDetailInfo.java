package com.melritix.health.api.modules.mutualHelp.bean;

import java.io.Serializable;

/**
 * MutualHelpApi.requestHealthMutualHelpDetail, MutualHelpApi.requestHealthMutualHelpTodayRecommendList 返回的数据（目前没有代码读取它的字段）
 */
public class HealthMutualHelpDetailInfo implements Serializable {
}
