/*
 * Static registry for implementations supplied from outside this module: each init stores one
 * object and the matching getter returns it. A getter returns null until its init has run. A later
 * init call replaces the earlier object. The fields are plain statics with no synchronization, so
 * registration has to finish before other code reads them.
 */
package com.melritix.app.health.base.utils;

/**
 * 需要在集成模块中实现的util，初始化设置后通过get在base模块中使用
 */
public class UtilImplSet {
    private static BaseUserUtils mUserUtils;
    private static BaseStatisticsUtil mStatisticsUtil;
    private static BaseHealthTaskUtil mHealthTaskUtil;
    private static BaseActivityShowUtil mActivityShowUtil;

    public static void initUserUtils(BaseUserUtils userUtils) {
        mUserUtils = userUtils;
    }

    public static void initStatisticsUtil(BaseStatisticsUtil statisticsUtil) {
        mStatisticsUtil = statisticsUtil;
    }

    public static void initHealthTaskUtil(BaseHealthTaskUtil healthTaskUtil) {
        mHealthTaskUtil = healthTaskUtil;
    }

    public static void initActivityShowUtil(BaseActivityShowUtil activityShowUtil) {
        mActivityShowUtil = activityShowUtil;
    }

    public static BaseUserUtils getUserUtils() {
        return mUserUtils;
    }

    public static BaseStatisticsUtil getStatisticsUtil() {
        return mStatisticsUtil;
    }

    public static BaseHealthTaskUtil getHealthTaskUtil() {
        return mHealthTaskUtil;
    }

    public static BaseActivityShowUtil getActivityShowUtil() {
        return mActivityShowUtil;
    }
}
