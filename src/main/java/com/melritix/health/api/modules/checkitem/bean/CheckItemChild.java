package com.melritix.health.api.modules.checkitem.bean;

import java.io.Serializable;

/**
 * CheckItemApi.requestCheckItemChildByDepartments, CheckItemApi.requestCheckItemChildByType 返回的数据（目前没有代码读取它的字段）
 */
public class CheckItemChild implements Serializable {
}
