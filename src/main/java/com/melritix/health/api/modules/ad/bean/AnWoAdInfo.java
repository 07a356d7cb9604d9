package com.melritix.health.api.modules.ad.bean;

import java.io.Serializable;

/**
 * AnWoInfo 中的字段类型（目前没有代码读取它的字段）
 */
public class AnWoAdInfo implements Serializable {
}
