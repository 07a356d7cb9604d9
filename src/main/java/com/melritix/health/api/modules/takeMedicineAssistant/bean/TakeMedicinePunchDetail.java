package com.melritix.health.api.modules.takeMedicineAssistant.bean;

import java.io.Serializable;

/**
 * TakeMedicineAssistantApi.requestTakeMedicinePunchList 返回的数据（目前没有代码读取它的字段）
 */
public class TakeMedicinePunchDetail implements Serializable {
}
