package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

/**
 * Api.requestFindGoodsList 返回的数据（目前没有代码读取它的字段）
 */
public class Goods implements Serializable {
}
