/*
 * Event carrying one public task id, set by its only constructor.
 */
package com.melritix.app.health.base.event;

/**
 * 刷新健康任务
 */
public class HealthTaskEvent {
    public int task_id = 0;

    public HealthTaskEvent(int task_id) {
        this.task_id = task_id;
    }
}
