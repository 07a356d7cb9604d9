package com.melritix.health.api.modules.user.bean;

import java.io.Serializable;

/**
 * UserApi.requestAchievementMedal 返回的数据（目前没有代码读取它的字段）
 */
public class AchievementMedalResponse implements Serializable {
}
