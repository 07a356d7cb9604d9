package com.melritix.app.health.base.event;

/**
 * 上传完采集资料后通知更新状态
 */
public class HealthInformationCollectionStateEvent {
}
