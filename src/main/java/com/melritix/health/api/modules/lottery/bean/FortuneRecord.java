package com.melritix.health.api.modules.lottery.bean;

import java.io.Serializable;

/**
 * LotteryApi.requestMyFortuneRecordList 返回的数据（目前没有代码读取它的字段）
 */
public class FortuneRecord implements Serializable {
}
