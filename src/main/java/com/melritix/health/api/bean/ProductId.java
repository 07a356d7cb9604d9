package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * Cat 中的字段类型（目前没有代码读取它的字段）
 */
public class ProductId implements Serializable {
}
