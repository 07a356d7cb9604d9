package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

/**
 * HealthCommunityMessage 中的字段类型（目前没有代码读取它的字段）
 */
public class Feed implements Serializable {
}
