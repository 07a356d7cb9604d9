/*
 * Reports usage events to the backend through ApiManager, filling requests with device, network
 * and user identifiers from the utility classes. js_uv logs a program view, onLeaveUserLog sends a
 * nested JSON record of the device and user, and addDownloadStatistics reports a product download.
 * Every response listener is empty, so success, server failure and network errors all look the
 * same to the caller.
 */
package com.melritix.app.health.base.manager;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melritix.app.health.base.utils.APUtils;
import com.melritix.app.health.base.utils.DeviceUtil;
import com.melritix.app.health.base.utils.TelephonyUtil;
import com.melritix.app.health.base.utils.UtilImplSet;
import com.melritix.health.api.JsonListener;
import com.melritix.health.api.bean.Product;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsManager {
    private static final String TAG = StatisticsManager.class.getSimpleName();

    // Public Form Type
    public static final String DATATYPE_SEARCH = "10";     //搜索用量统计
    /**
     * Like DATATYPE_SEARCH, each type is sent as a numeric string code, not an int.
     */
    public static final String DATATYPE_HOMEBANNER  = "11";     //维聊首页banner统计
    public static final String DATATYPE_DNA  = "12";     //纸质工具用量统计
    public static final String DATATYPE_LOOKALL  = "13";     //底层-更多点击量统计
    public static final String DATATYPE_ZZBKMENUCHILD  = "14";     //底层-纸质工具children考试导航跳转统计

    private static String FIRST_UPLOAD = "firstUpload";
    private static String AP_SN = "ap_sn";
    public static void onUploadDeviceInfo(Context context) {
    }

    /**
     * Sends a view record for programId keyed by MAC address and AP serial; the reply is ignored.
     */
    public static void js_uv(String programId) {
        ApiManager.getInitialize().requestAddDataLog(DeviceUtil.getMac(), APUtils.getApSn()
                ,programId, "1", new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                });
    }

    public static void onAddUserLog(final Context context) {
    }

    public static void onLeaveUserLog(Context context) {
        // Initialized with the given context first, so that the subscriber id, device id, line
        // number and operator name read below come from it.
        TelephonyUtil.getInstance().initialize(context);
        JSONObject jo = new JSONObject();
        try {
            jo.put("user_id",UtilImplSet.getUserUtils().getUserid());
            jo.put("device_id",DeviceUtil.getDeviceid());
            jo.put("sn",APUtils.getApSn());
            jo.put("imsi",TelephonyUtil.getInstance().getSubscriberId());
            jo.put("imei",TelephonyUtil.getInstance().getDeviceId());
            jo.put("phone",TelephonyUtil.getInstance().getLine1Number());
            jo.put("url","http://device-box.example/abc.htm");
            jo.put("operationcode",TelephonyUtil.getInstance().getSimOperatorName());
            jo.put("phone_model",Build.MODEL);
            jo.put("platform_os","1");
            jo.put("sys_version",Build.VERSION.RELEASE);
            jo.put("mac",DeviceUtil.getMac());
            jo.put("x_code","");
            jo.put("y_code","");
            jo.put("reg_from","5");

            // The record is sent as a string inside "data", so the body is an outer object whose
            // "data" field holds the inner object's JSON text, not a nested object.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data",jo.toString());
            ApiManager.getInitialize().requestLeaveUserLog(jsonObject.toString(), new JsonListener() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onFail(JSONObject jsonObject) {

                }

                @Override
                public void onError(VolleyError error) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // 增加下载统计
    public static void addDownloadStatistics(Context context, String cat,
                                             int productId,
                                             Product.ProductType productType) {
        // productId is sent as a decimal string; a null productType throws a NullPointerException
        // before any request is made.
        ApiManager.getInitialize().requestDownloadStatistics(DeviceUtil.getDeviceid(), String.valueOf(productId),
                APUtils.getApSn(), "1", productType.getValue(), UtilImplSet.getUserUtils().getUserid(),
                "", cat,
                new JsonListener() {

                    @Override
                    public void onSuccess(Object object) {
                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }

                });

    }
}
