package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * Product 中的字段类型（目前没有代码读取它的字段）
 */
public class ImagePreview implements Serializable {
}
