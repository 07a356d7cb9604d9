package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * HealthPointLvResponse 中的字段类型（目前没有代码读取它的字段）
 */
public class HealthPointLv implements Serializable {
}
