package com.melritix.app.health.base.event;

/**
 * 修改标签
 */
public class UpdateHealthLabelEvent {
}
