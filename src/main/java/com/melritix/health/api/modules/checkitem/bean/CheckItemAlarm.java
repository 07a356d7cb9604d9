package com.melritix.health.api.modules.checkitem.bean;

import java.io.Serializable;

/**
 * CheckItemApi.requestAddCheckItemAlarm, CheckItemApi.requestCheckItemMyAlarm 返回的数据（目前没有代码读取它的字段）
 */
public class CheckItemAlarm implements Serializable {
}
