/*
 * Gathers device facts for the app: a persisted random ID, subscriber ID, model, Wi-Fi MAC and IP,
 * OS release and version name. It also keeps flags and timestamps in CommonInfoSP. Each getter and
 * setter pair shares a string key, so renaming one side breaks the pair.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.garlevel.app.simple.storage.sp.CommonInfoSP;

import java.util.UUID;

public class DeviceUtil {
    public static final String TAG = "DeviceUtil";


    /**
     * Preference key read by getLastUpdateTime.
     */
    public static final String LASTUPDATETIME = "lastUpdateTime";


    public static final String OS = "1";

    /**
     * The first call creates a random UUID and stores it under deviceUuid; later calls return the
     * stored one, so the ID lasts until that preference is cleared.
     */
    public static String getDeviceid() {
        String deviceId = "";
        deviceId = CommonInfoSP.getString("deviceUuid", "");
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            CommonInfoSP.setString("deviceUuid", deviceId);
        }
        return deviceId;
    }

    public static String getImsi() {
        TelephonyManager mTelephonyMgr = (TelephonyManager) ContextUtils.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty subscriber ID becomes an empty string.
        return TextUtils.isEmpty(mTelephonyMgr.getSubscriberId()) ? "" : mTelephonyMgr
                .getSubscriberId();
    }

    public static String getPhoneModel() {
        String model = "";
        String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER;
        // Only the model part has spaces replaced, because replaceAll binds to the parenthesised
        // expression: manufacturer Foo with model X 10 gives "Foo X_10".
        model =
                manufacturer + " "
                        + (TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL)
                        .replaceAll(" ", "_");
        return model;
    }

    public static String getOS() {
        return OS;
    }

    public static String getMac() {
        String mac = "";
        WifiManager wifiMgr =
                (WifiManager) ContextUtils.getContext()
                        .getSystemService(Context.WIFI_SERVICE);
        // Each step is null-checked, so a missing Wi-Fi service, connection or address yields an
        // empty string.
        WifiInfo info = (null == wifiMgr ? null : wifiMgr
                .getConnectionInfo());
        if (null != info && !TextUtils.isEmpty(info.getMacAddress())) {
            mac = info.getMacAddress();
        }
        return mac;

    }

    public static String getJPushid() {
        // Returns "1" when no push ID has been stored.
        return CommonInfoSP.getString("jpushId", "1");
    }

    public static void setJPushid(String jpushid) {
        // Writes only when the value changed, skipping a redundant preference write.
        if (!TextUtils.equals(getJPushid(), jpushid)) {
            CommonInfoSP.setString("jpushId", jpushid);
        }
    }

    public static String versionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packInfo = null;
        // Stays "-" if the package lookup fails.
        String version = "-";
        try {
            packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public static String getNetWorkType() {
        return CommonInfoSP.getString("netWorkType", "星桥网络");
    }

    public static boolean getMusicPlayerType() {
        return CommonInfoSP.getBoolean("musicPlayerType");
    }

    public static String getPlatformOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getIp(Context ctx) {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        // Formatter turns the packed int into dotted form; with no Wi-Fi address the int is 0 and
        // the result is 0.0.0.0.
        String ip = Formatter.formatIpAddress(ipAddress);
        return ip;
    }

    public static void setIfFirst(Context c, boolean data) {
        CommonInfoSP.setBoolean("isFirstToast", data);
    }

    public static boolean getIfFrist(Context c) {
        // True both when nothing is stored and when the read throws.
        boolean t = true;
        try {
            t = CommonInfoSP.getBooleanByDefaultTrue("isFirstToast");
        } catch (Exception ex) {
        }
        return t;
    }

    public static void setFirstTime(Context c, long data) {
        CommonInfoSP.setLong("FirstTime", data);
    }

    public static long getFristTime(Context c) {
        // Left at 0 if the read throws.
        long t = 0;
        try {
            t = CommonInfoSP.getLong("FirstTime");
        } catch (Exception ex) {
        }
        return t;
    }

    public static void setEveryDayFirstTime(Context c, Boolean data, int day) {
        // Only days 1 and 2 have keys; any other day is ignored.
        if (day == 1)
            CommonInfoSP.setBoolean("EveryDayFirstTime1", data);
        else if (day == 2)
            CommonInfoSP.setBoolean("EveryDayFirstTime2", data);
    }

    public static boolean getEveryDayFristTime(Context c, int day) {
        boolean t = false;
        try {
            // Set to true before choosing a key, so a day other than 1 or 2, or a failed read,
            // returns true; the initial false is never returned.
            t = true;
            if (day == 1)
                t = CommonInfoSP.getBooleanByDefaultTrue(
                        "EveryDayFirstTime1");
            else if (day == 2)
                t = CommonInfoSP.getBooleanByDefaultTrue(
                        "EveryDayFirstTime2");
        } catch (Exception ex) {
        }
        return t;
    }

    public static void setCancelTime(Context c, long data) {
        CommonInfoSP.setLong("CancelTime", data);
    }

    public static String getCancelTime(Context c) {
        String t = "";
        try {
            t = CommonInfoSP.getString("CancelTime");
        } catch (Exception ex) {
        }
        return t;
    }

    public static String getLastUpdateTime() {
        return CommonInfoSP.getString(LASTUPDATETIME);
    }


}
