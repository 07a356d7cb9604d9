package com.melritix.health.api.modules.checkitem.bean;

import java.io.Serializable;

/**
 * CheckItemResponse 中的字段类型（目前没有代码读取它的字段）
 */
public class CheckItem implements Serializable {
}
