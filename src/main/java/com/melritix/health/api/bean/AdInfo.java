package com.melritix.health.api.bean;

import java.io.Serializable;

/** 广告位信息 */
public abstract class AdInfo implements Serializable {

}
