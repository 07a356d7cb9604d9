package com.melritix.health.api.modules.user.bean;

import java.io.Serializable;

/**
 * UserApi.requestNewUserGuide 返回的数据（目前没有代码读取它的字段）
 */
public class UserGuideTagInfo implements Serializable {
}
