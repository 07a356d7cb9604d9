package com.melritix.app.health.base.utils;

import android.content.Context;

/**
 * This interface sets no range for taskType; each value's meaning rests with the implementation.
 */
public interface BaseHealthTaskUtil {

    /**
     * 完成任务
     *
     * @param context
     * @param taskType 任务类型
     */
    void finishHealthTask(Context context, int taskType);
}
