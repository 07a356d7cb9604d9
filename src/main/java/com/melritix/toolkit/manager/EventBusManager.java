/*
 * Wraps the EventBus default instance behind static calls, so every subscriber and poster in the
 * process share one bus. A subscriber should be unregistered once it is done, or it keeps
 * receiving events and stays reachable from the bus.
 */
package com.melritix.toolkit.manager;

import de.greenrobot.event.EventBus;

/**
 * 全局事件总线（EventBus默认实例）的入口
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
