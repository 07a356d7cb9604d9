package com.melritix.app.health.base.event;

/**
 * 定位成功提示
 */
public class LocationSuccessEvent {

}
