/*
 * Application entry point. It stores the process-wide instance, runs the base module's
 * initialisation, and then registers this app's user helper with the base module's utility set.
 */
package com.garlevel.app.simple;

import com.melritix.app.health.base.BaseApplication;
import com.melritix.app.health.base.utils.UtilImplSet;
import com.garlevel.app.simple.user.UserUtils;

/**
 * 应用的Application：基础模块（上下文、SPManager、网络请求）由BaseApplication初始化，
 * 这里保存实例并设置基础模块使用的用户工具。getContext()继承自BaseApplication。
 */
public class MelritixApplication extends BaseApplication {

    private static MelritixApplication mInstance;

    public static MelritixApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate(), so getInstance() already returns this object while the
        // base class initialises. Before onCreate runs it returns null.
        mInstance = this;
        super.onCreate();
        UtilImplSet.initUserUtils(UserUtils.getInstance());
    }
}
