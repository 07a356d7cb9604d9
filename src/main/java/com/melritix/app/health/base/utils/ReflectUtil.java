package com.melritix.app.health.base.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class ReflectUtil {
    private static final String TAG = ReflectUtil.class.getSimpleName();

    /**
     * 通过反射调用类的静态方法
     *
     * @param className 类的全名
     * @param method    方法名
     * @param types     参数类型
     * @param args      参数
     * @return 方法的返回值，类或方法不存在时为null
     */
    public static Object invoke(String className, String method, Class<?>[] types, Object[] args) {
        try {
            // getMethod finds only public methods. types must match the declared parameter types
            // exactly.
            Method m = Class.forName(className).getMethod(method, types);
            return m.invoke(null, args);
        } catch (Exception e) {
            Log.e(TAG, "invoke " + className + "." + method + " failed", e);
        }
        return null;
    }
}
