/*
 * Application subclass that stores the application context in a static field during onCreate, then
 * initialises SPManager and ApiImpl with it.
 */
package com.melritix.app.health.base;

import android.app.Application;
import android.content.Context;

import com.melritix.app.health.base.manager.SPManager;
import com.melritix.health.api.ApiImpl;

/**
 * 基础模块的Application：保存应用上下文，并初始化基础模块的SPManager和网络请求。
 * 集成模块的Application继承它，再通过UtilImplSet设置自己的实现。
 */
public class BaseApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        SPManager.init(mContext);
        ApiImpl.init(mContext);
    }

    public static Context getContext() {
        // Returns null until onCreate has run.
        return mContext;
    }
}
