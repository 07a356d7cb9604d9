/*
 * Builds the common request header map from device, app and user details and registers it with
 * ApiImpl before each Api instance is handed out. The getInitialize overloads fill in defaults and
 * funnel into two base methods. Both base methods rebuild the headers first, so a changed user id
 * or token is picked up on the next call.
 */
package com.melritix.app.health.base.manager;

import com.melritix.app.health.base.BaseApplication;
import com.melritix.app.health.base.utils.APUtils;
import com.melritix.app.health.base.utils.AppUtil;
import com.melritix.app.health.base.utils.DeviceUtil;
import com.melritix.app.health.base.utils.TelephonyUtil;
import com.melritix.app.health.base.utils.UtilImplSet;
import com.melritix.health.api.Api;
import com.melritix.health.api.ApiImpl;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {

    public static void addHead() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("sn", APUtils.getApSn());
        headMap.put("mac", DeviceUtil.getMac());
        headMap.put("version", DeviceUtil.versionName());
        headMap.put("os", "1");
        headMap.put("from", "5");
        headMap.put("deviceId", DeviceUtil.getDeviceid());
        headMap.put("qd", AppUtil.getMetaData("UMENG_CHANNEL"));
        headMap.put("uid", UtilImplSet.getUserUtils().getUserid());
        headMap.put("token", UtilImplSet.getUserUtils().getToken());
        //获得设备的IMEI号
        TelephonyUtil.getInstance().initialize(BaseApplication.getContext());
        headMap.put("imei", TelephonyUtil.getInstance().getDeviceId());
        ApiImpl.addHead(headMap);
    }

    public static Api getInitialize() {
        // Trace of the defaults: 0 → (0, false) → (0, false, null) → (0, true, false, null), so
        // this means method 0, errors shown, no cache and no cache JSON.
        return getInitialize(0);
    }

    public static Api getInitialize(String url) {
        // This URL chain goes to the two-argument base method, which takes no error or cache
        // options.
        return getInitialize(0, url);
    }

    public static Api getInitialize(int requestMethod, String url) {
        addHead();
        return ApiImpl.getInitialize(requestMethod, url);
    }

    public static Api getInitialize(int requestMethod) {
        return getInitialize(requestMethod, false);
    }

    public static Api getInitialize(boolean isErrorShow) {
        // Unlike the int-only chain, this one lets the caller turn error display off; caching
        // stays off.
        return getInitialize(0, isErrorShow, false, null);
    }

    public static Api getInitialize(int requestMethod, boolean isCache) {
        return getInitialize(requestMethod, isCache, null);
    }

    public static Api getInitialize(int requestMethod, boolean isCache, String cacheJson) {
        // isErrorShow is forced to true whenever a cache flag is given.
        return getInitialize(requestMethod, true, isCache, cacheJson);
    }

    public static Api getInitialize(int requestMethod, boolean isErrorShow, boolean isCache, String cacheJson) {
        addHead();
        return ApiImpl.getInitialize(requestMethod, isErrorShow, isCache, cacheJson);
    }

}
