package com.melritix.health.api.modules.tv.bean;

import java.io.Serializable;

/**
 * Api.requestMySubscribeTvLive 返回的数据（目前没有代码读取它的字段）
 */
public class MyChannel implements Serializable {
}
