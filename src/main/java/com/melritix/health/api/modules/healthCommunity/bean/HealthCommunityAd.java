package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

/**
 * HealthCommunityApi.requestHealthCommunityXinxiInfo 返回的数据（目前没有代码读取它的字段）
 */
public class HealthCommunityAd implements Serializable {
}
