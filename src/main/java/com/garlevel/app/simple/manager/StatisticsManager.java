/*
 * Sends usage and device statistics to the server: a device upload record, a log entry on login
 * and on logout, and a download record for a product. Each method gathers identifiers from device,
 * telephony, access-point and user helpers, fills a bean and hands it to a request. The callbacks
 * only log the server message on success or store a flag; nothing is returned to the caller. Two
 * different TelephonyUtil and DeviceUtil classes are used, one from a shared base package and one
 * from this app's utils package.
 */
package com.garlevel.app.simple.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Response;
import com.melritix.app.health.base.manager.ApiManager;
import com.garlevel.app.simple.utils.APUtils;
import com.melritix.app.health.base.utils.AppUtil;
import com.melritix.app.health.base.utils.CommonInfoSP;
import com.melritix.app.health.base.utils.TelephonyUtil;
import com.garlevel.app.simple.bean.Product;
import com.garlevel.app.simple.bean.StatisticsBean;
import com.melritix.health.api.bean.UserLog;
import com.garlevel.app.simple.net.https.request.AddUserLogRequest;
import com.garlevel.app.simple.net.https.request.BaseRequest2;
import com.garlevel.app.simple.net.https.request.RequestHelper;
import com.garlevel.app.simple.net.https.request.StatisticsRequest;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.net.https.request.result.RequestListener2;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.Log;

/**
 * 统计管理类
 */
public class StatisticsManager {

    /**
     * Preference key that the upload callback sets to record whether the upload carried a
     * non-empty jpushId.
     */
    private static String FIRST_UPLOAD = "firstUpload";
    /**
     * Key under which the logout log reads an access-point serial from this app's CommonInfoSP.
     */
    private static String AP_SN = "melritix_wifi_ap_sn";
    private static final String TAG = StatisticsManager.class.getSimpleName();

    /**
     * 上传设备信息
     */
    public static void onUploadDeviceInfo(Context context) {
        // Read before the request so the callback can check whether the value sent was empty. It
        // must stay unmodified for the anonymous listener to capture it.
        String jpushId = com.garlevel.app.simple.utils.DeviceUtil.getJPushid();
        // Initializes the base-package TelephonyUtil before its subscriber and device IDs are
        // read.
        TelephonyUtil.getInstance().initialize(context);
        String imsi = TelephonyUtil.getInstance().getSubscriberId();
        // An empty or null subscriber ID is sent as the string "0", so that field is never blank.
        if (TextUtils.isEmpty(imsi)) {
            imsi = "0";
        }
        // The channel value comes from the application's manifest meta-data entry with that name.
        String channel = AppUtil.getMetaData("UMENG_CHANNEL");
        ApiManager.getInitialize().requestUploadDevice(
                com.melritix.app.health.base.utils.DeviceUtil.getDeviceid(),
                imsi,
                com.melritix.app.health.base.utils.DeviceUtil.getPhoneModel(),
                "1",
                com.melritix.app.health.base.utils.DeviceUtil.getMac(),
                jpushId,
                APUtils.getApSn(),
                channel,
                TelephonyUtil.getInstance().getDeviceId(),
                com.melritix.app.health.base.utils.DeviceUtil.versionName(),
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // Volley calls onResponse only on success, so an error leaves FIRST_UPLOAD
                        // unchanged. Otherwise it becomes true when a non-empty jpushId was sent
                        // and false when it was empty, and a later upload can overwrite it.
                        if (!TextUtils.isEmpty(jpushId)) {
                            CommonInfoSP.setBoolean(FIRST_UPLOAD, true);
                        } else {
                            CommonInfoSP.setBoolean(FIRST_UPLOAD, false);
                        }
                    }
                });
    }

    /**
     * 退出登陆的时候统计
     * @param context
     */
    public static void onLeaveUserLog(Context context) {
        // Unlike onAddUserLog, the serial comes from the stored preference rather than from
        // APUtils.getApSn().
        String sn = com.garlevel.app.simple.storage.sp.CommonInfoSP.getString(AP_SN);
        String user_id = UserUtils.getInstance().getUserid();
        UserLog bean = new UserLog();
        bean.setUser_id(user_id);
        bean.setDevice_id(com.garlevel.app.simple.utils.DeviceUtil.getDeviceid());
        bean.setSn(sn);
        // No initialize call is made in this method, unlike onAddUserLog, so these values come
        // from however this app's TelephonyUtil instance was last set up.
        bean.setImsi(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getSubscriberId());
        bean.setImei(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getDeviceId());
        bean.setUrl("http://box.example/abc.htm");
        bean.setOperationcode(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getSimOperatorName());
        bean.setPhone(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getLine1Number());
        bean.setPhone_model(Build.MODEL);
        bean.setPlatform_os("1");
        bean.setSys_version(Build.VERSION.RELEASE);
        bean.setMac(com.garlevel.app.simple.utils.DeviceUtil.getMac());
        // Coordinates are sent as empty strings.
        bean.setX_code("");
        bean.setY_code("");

        // The logout and login logs share the AddUserLogRequest type and the UserLog layout. They
        // differ in the RequestHelper URL, the listener's flag and the source of the serial.
        BaseRequest2 request = new AddUserLogRequest();
        request.setBaseUrl(RequestHelper.getInstance().getLeaveUserLog());
        request.addCallBack(new RequestListener2(context, true) {
            @Override
            public void callBack(BaseResult baseRequest) {
                // Failures get no handling here; only a success logs the server message.
                if (baseRequest.isSuccess()) {
                    //输出日志
                    Log.d(TAG, "onLeaveUserLog() : " + baseRequest.getErrorMsg());
                }
            }
        });
        request.sendRequest(bean);
    }

    /**
     * 进入登陆的时候统计
     * @param context
     */
    public static void onAddUserLog(Context context) {
        String user_id = UserUtils.getInstance().getUserid();
        UserLog bean = new UserLog();
        bean.setUser_id(user_id);
        bean.setDevice_id(com.garlevel.app.simple.utils.DeviceUtil.getDeviceid());
        bean.setSn(com.garlevel.app.simple.utils.APUtils.getApSn());
        // Initialized before the getters below read the subscriber ID, device ID, operator name
        // and line number.
        com.garlevel.app.simple.utils.TelephonyUtil.getInstance().initialize(context);
        bean.setImsi(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getSubscriberId());
        bean.setImei(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getDeviceId());
        bean.setUrl("http://box.example/abc.htm");
        bean.setOperationcode(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getSimOperatorName());
        bean.setPhone(com.garlevel.app.simple.utils.TelephonyUtil.getInstance().getLine1Number());
        bean.setPhone_model(Build.MODEL);
        bean.setPlatform_os("1");
        bean.setMac(com.garlevel.app.simple.utils.DeviceUtil.getMac());
        bean.setSys_version(Build.VERSION.RELEASE);
        bean.setX_code("");
        bean.setY_code("");

        BaseRequest2 request = new AddUserLogRequest();
        request.setBaseUrl(RequestHelper.getInstance().getAddUserLog());
        request.addCallBack(new RequestListener2(context, false) {
            @Override
            public void callBack(BaseResult baseRequest) {
                if (baseRequest.isSuccess()) {
                    //输出日志
                    Log.d(TAG, "onAddUserLog() : " + baseRequest.getErrorMsg());
                }
            }
        });
        request.sendRequest(bean);
    }

    /**
     * 添加下载是统计
     * @param context
     * @param type 统计类型
     * @param goodsId 商品ID
     * @param productType 商品类型
     */
    public static void addDownloadStatistics(Context context, String type, int goodsId, Product.ProductType productType) {
        String ap_sn = com.garlevel.app.simple.utils.APUtils.getApSn();
        String user_id = UserUtils.getInstance().getUserid();
        // productType must be non-null because its value is read here. goodsId becomes its decimal
        // string, so 42 is sent as "42".
        StatisticsBean bean = new StatisticsBean(
                DeviceUtil.getDeviceid(),
                String.valueOf(goodsId),
                ap_sn,
                productType.getValue());
        bean.setUserId(user_id);
        // The business code is always sent empty; type is the statistics type the caller passes.
        bean.setBizCode("");
        bean.setType(type);
        //请求
        BaseRequest2 request = new StatisticsRequest();
        request.setBaseUrl(RequestHelper.getInstance().getAddDownload());
        request.addCallBack(new RequestListener2(context, true) {
            @Override
            public void callBack(BaseResult baseRequest) {
                if (baseRequest.isSuccess()) {
                    //输出日志
                    Log.d(TAG, "addDownloadStatiscs() : " + baseRequest.getErrorMsg());
                }
            }
        });
        // The callback only logs on success, and the caller gets no result back.
        request.sendRequest(bean);
    }
}
