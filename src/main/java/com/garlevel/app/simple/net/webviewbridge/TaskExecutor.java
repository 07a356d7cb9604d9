/*
 * Runs a task on the main thread: synchronously when the caller is already on it, otherwise by
 * posting it to a Handler bound to the main looper, where it runs later.
 */
package com.garlevel.app.simple.net.webviewbridge;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public class TaskExecutor {

    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static void runTaskOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mMainHandler.post(task);
        }
    }
}
