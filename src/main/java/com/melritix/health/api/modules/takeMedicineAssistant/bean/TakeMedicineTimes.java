package com.melritix.health.api.modules.takeMedicineAssistant.bean;

import java.io.Serializable;

/**
 * TakeMedicineAssistantApi.requestTakeMedicineTimes 返回的数据（目前没有代码读取它的字段）
 */
public class TakeMedicineTimes implements Serializable {
}
