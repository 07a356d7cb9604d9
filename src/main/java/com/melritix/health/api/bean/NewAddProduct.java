package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * Api.requestNewAddProduct 返回的数据（目前没有代码读取它的字段）
 */
public class NewAddProduct implements Serializable {
}
