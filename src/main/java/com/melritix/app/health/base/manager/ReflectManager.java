/*
 * Forwards an ad click through ReflectUtil to clickAd on a class named only by string, so this
 * module needs no compile-time dependency on it.
 */
package com.melritix.app.health.base.manager;

import android.content.Context;

import com.melritix.app.health.base.utils.ReflectUtil;
import com.melritix.health.api.bean.AdResponse;

public class ReflectManager {
    /**广告的点击事件管理*/
    public static final  String AD_MANAGER = "com.garlevel.app.manager.AdManager";

    public static void invokeAdManager(Context context, AdResponse ad) {
        // These parameter types must match the target method's signature exactly, in this order.
        Class<?>[] classes = new Class[]{Context.class, AdResponse.class};
        Object[] objects = new Object[]{context,ad};
        ReflectUtil.invoke(AD_MANAGER, "clickAd", classes, objects);
    }

}
