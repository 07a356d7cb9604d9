package com.melritix.health.api.modules.tv.bean;

import java.io.Serializable;

/**
 * Api.requesHotLiveList 等接口返回的数据（目前没有代码读取它的字段）
 */
public class HotChannel implements Serializable {
}
