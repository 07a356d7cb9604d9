/*
 * Holds one shared instance that copies the phone's device id, subscriber id, line number and SIM
 * operator name from TelephonyManager when initialize runs. It then serves those cached strings.
 * The three carrier checks look only at the cached subscriber id and test it against fixed
 * prefixes.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 获取手机IMSI 和 IMEI
 */
public class TelephonyUtil {
    private static TelephonyUtil mInstance = new TelephonyUtil();
    private String mDeviceId;
    private String mSubscriberId;
    private String mLine1Number;
    private String mSimOperatorName;

    public static TelephonyUtil getInstance() {
        return mInstance;
    }

    /**
     * Must run before any getter or carrier check, since every field is null until then. The
     * values are a snapshot taken at this call and are not refreshed afterwards.
     */
    public void initialize(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mDeviceId = tm.getDeviceId();
        mSubscriberId = tm.getSubscriberId();
        mLine1Number = tm.getLine1Number();
        mSimOperatorName = tm.getSimOperatorName();
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getLine1Number() {
        return mLine1Number;
    }

    public String getSimOperatorName() {
        return mSimOperatorName;
    }

    public String getSubscriberId() {
        return mSubscriberId;
    }

    /**
     * A null or empty subscriber id yields false. Otherwise the result is true when the id starts
     * with either of the two prefixes, e.g. "460021234" gives true.
     */
    public boolean isYiDong() {
        boolean result = false;
        if (!TextUtils.isEmpty(mSubscriberId)
                && (mSubscriberId.startsWith("46000") || mSubscriberId.startsWith("46002"))) {
            result = true;
        }
        return result;
    }

    public boolean isLianTong() {
        boolean result = false;
        if (!TextUtils.isEmpty(mSubscriberId) && mSubscriberId.startsWith("46001")) {
            result = true;
        }
        return result;
    }

    public boolean isDianXin() {
        boolean result = false;
        if (!TextUtils.isEmpty(mSubscriberId) && mSubscriberId.startsWith("46003")) {
            result = true;
        }
        return result;
    }
}
