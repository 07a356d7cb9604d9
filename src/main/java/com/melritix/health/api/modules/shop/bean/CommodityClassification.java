package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

/**
 * Api.requestFindGoodsCategory 返回的数据（目前没有代码读取它的字段）
 */
public class CommodityClassification implements Serializable {
}
