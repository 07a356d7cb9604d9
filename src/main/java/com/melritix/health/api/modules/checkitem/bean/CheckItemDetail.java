package com.melritix.health.api.modules.checkitem.bean;

import java.io.Serializable;

/**
 * CheckItemApi.requestCheckItemDetail 返回的数据（目前没有代码读取它的字段）
 */
public class CheckItemDetail implements Serializable {
}
