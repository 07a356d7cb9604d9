/*
 * Fills placeholder tokens in a caller-given URL with device values and sends the result through
 * ApiManager.requestMiaoZhen, ignoring the outcome. Each token is replaced with String.replace,
 * which is literal and global. Every occurrence anywhere in the URL therefore changes, including
 * matching uppercase text outside the intended placeholders. A token whose value is empty stays in
 * the URL as is.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.manager.ApiManager;
import com.melritix.health.api.JsonListener;
import com.melritix.toolkit.utils.MD5Util;
import com.melritix.toolkit.utils.SettingUtil;

import org.json.JSONObject;

public class MiaoZhenUtils {

    /**
     * Created eagerly when the class loads; the class holds no other fields, so this one instance
     * carries no state.
     */
    private static MiaoZhenUtils mInstance = new MiaoZhenUtils();

    public static MiaoZhenUtils getInstance() {
        return mInstance;
    }

    public void callMiaoZhen(Context context, String postUrl){
        // A null URL sends nothing.
        if(postUrl != null) {
            String showUrl = postUrl.replace("OS", "0");
            // ip
            if (!TextUtils.isEmpty(DeviceUtil.getIp(context))) {
                showUrl = showUrl.replace("IP", DeviceUtil.getIp(context));
            }

            // IMEI 只需MD5处理
            if (!TextUtils.isEmpty(TelephonyUtil.getInstance().getDeviceId())) {
                showUrl = showUrl.replace("IMEI", MD5Util.str2md5(TelephonyUtil.getInstance().getDeviceId()));
            }

            //  ANDROIDID1:ANDROIDID原值
            //__ANDROIDID__:ANDROIDID做MD5, 前后都要添加两个下划线。
            String androidId = SettingUtil.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                showUrl = showUrl.replace("ANDROIDID1", androidId);
                showUrl = showUrl.replace("__ANDROIDID__", "__" + MD5Util.str2md5(androidId) + "__");
            }

            //  MAC1:MAC转大写后做MD5(保留冒号)
            //__MAC__: MAC去掉冒号、转大写后做MD5,前后都要添加两个下划线。
            if (!TextUtils.isEmpty(DeviceUtil.getMac())) {
                // For MAC aa:bb:cc:dd:ee:ff, MAC1 gets the MD5 of "AA:BB:CC:DD:EE:FF", and __MAC__
                // gets "__" plus the MD5 of "AABBCCDDEEFF" plus "__".
                showUrl = showUrl.replace("MAC1", MD5Util.str2md5(DeviceUtil.getMac().toUpperCase()));
                showUrl = showUrl.replace("__MAC__", "__" + MD5Util.str2md5(DeviceUtil.getMac().replaceAll("\\:", "").toUpperCase()) + "__");
            }

            if(showUrl!=null){
                // All three callbacks are empty, so the request's success or failure has no
                // effect.
                ApiManager.getInitialize(showUrl).requestMiaoZhen(new JsonListener<String>() {
                    @Override
                    public void onSuccess(Object object) {

                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {

                    }

                    @Override
                    public void onError(VolleyError v) {

                    }
                });
            }

        }
    }
}
