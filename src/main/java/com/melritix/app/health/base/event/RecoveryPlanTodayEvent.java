package com.melritix.app.health.base.event;

/**
 * 恢复计划当日任务
 */
public class RecoveryPlanTodayEvent {
}
