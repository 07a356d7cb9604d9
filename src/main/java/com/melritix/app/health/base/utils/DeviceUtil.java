/*
 * Collects device and network identifiers and keeps several of them in preferences. getDeviceid
 * keeps a generated id in CommonInfoSP, and getMac and getNetworkIpAddress keep values in
 * SPManager's preferences, so later calls skip the lookup. clearNetworkIp removes the cached
 * public IP, so the next getNetworkIpAddress call requests it again. The other methods read Build
 * fields, the package manager, network interfaces or system services on each call.
 */
package com.melritix.app.health.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.WindowManager;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.BaseApplication;
import com.melritix.app.health.base.manager.ApiManager;
import com.melritix.app.health.base.manager.SPManager;
import com.melritix.health.api.CustomListener;
import com.garlevel.app.simple.utils.StringUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtil {

  public static final String TAG = "DeviceUtil";
  public static final String DEVICEID = "deviceUuid";

  /**
   * 获取应用shardpreference存储的deviceid 如果获取不到，则自己生成一个，以免获取不到而直接导致请求失败
   */
  public static String getDeviceid() {
    String deviceId = CommonInfoSP.getString(DEVICEID, "");
    // The id is generated once: the first call with nothing stored creates "Android-" plus a
    // random UUID and saves it, and later calls return that same string.
    if (StringUtil.isEmpty(deviceId)) {
      deviceId = "Android-" + UUID.randomUUID().toString();
      CommonInfoSP.setString(DEVICEID, deviceId);
    }
    return deviceId;
  }

  public static String getPhoneModel() {
    String manufacturer = "";
    if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
      manufacturer = Build.MANUFACTURER;
    }

    String model = "";
    if (!TextUtils.isEmpty(Build.MODEL)) {
      model = Build.MODEL;
    }
    // Only spaces in the model become underscores: manufacturer "Maker" and model "X 10 Pro" give
    // "Maker X_10_Pro". An empty manufacturer leaves a leading space.
    return manufacturer + " " + model.replaceAll(" ", "_");

  }

  public static String getMac() {
    // A stored MAC wins, and the lookups below run only while nothing is stored.
    String Mac = SPManager.getInitialize().getSharedPreferences().getString(SPManager.MAC_ADDRESS, "");
    if (TextUtils.isEmpty(Mac)) {
      // A NullPointerException anywhere in the lookup is swallowed, and the empty stored value is
      // returned.
      try {
        WifiManager mWifiMgr = (WifiManager) BaseApplication.getContext()
            .getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = mWifiMgr == null ? null : mWifiMgr.getConnectionInfo();
        if (mWifiInfo != null && !TextUtils.isEmpty(mWifiInfo.getMacAddress())) {
          Mac = mWifiInfo.getMacAddress();
          // Only a MAC from WifiInfo is persisted; one parsed from the command output is returned
          // but not stored, so the command runs again on the next call.
          SPManager.getInitialize().getSharedPreferences().edit()
              .putString(SPManager.MAC_ADDRESS, Mac).commit();
        } else {
          String result = callCmd("busybox ifconfig", "HWaddr");// 如果上面能拿到，就不需要执行cmd了
          if (result != null && result.length() > 0 && result.contains("HWaddr")) {
            // Takes the text after "HWaddr" up to, but not including, the last character of the
            // line; it is lowercased when longer than one character, then trimmed.
            String hwAddr = result.substring(result.indexOf("HWaddr") + 6, result.length() - 1);
            if (hwAddr.length() > 1) {
              result = hwAddr.toLowerCase();
            }
            Mac = result.trim();
          }
        }
      } catch (NullPointerException ignore) {
        // nothing
      }
    }
    return Mac;
  }

  public static String getLocalIpAddress() {
    try {
      // Returns the host address of the first non-loopback address in enumeration order, which may
      // be IPv4 or IPv6, and null when none exists or listing the interfaces throws.
      for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
        NetworkInterface intf = (NetworkInterface) en.nextElement();
        for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
          InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
          if (!inetAddress.isLoopbackAddress()) {
            return inetAddress.getHostAddress();
          }
        }
      }
    } catch (SocketException ex) {
      // ignore
    }
    return null;
  }

  public static void getNetworkIpAddress(final CustomListener<String> listener) {

    String ip = SPManager.getInitialize().getSharedPreferences().getString(SPManager.NETWORK_IP, "");
    // On a cache miss the public IP service is queried and data.ip is stored; if the response has
    // no data or ip, or parsing fails, the listener gets no callback at all.
    if (TextUtils.isEmpty(ip)) {
      ApiManager.getInitialize("http://ip.taobao.com/service/getIpInfo.php?ip=myip&qq-pf-to=pcqq.c2c").requestUrl(new CustomListener<JSONObject>() {
        @Override
        public void onResponse(JSONObject jsonObject) {
          if (jsonObject != null && jsonObject.has("data")) {
            try {
              JSONObject dataJson = jsonObject.getJSONObject("data");
              if (dataJson.has("ip")) {
                String ip = dataJson.getString("ip");
                SPManager.getInitialize().getSharedPreferences().edit()
                    .putString(SPManager.NETWORK_IP, ip).commit();
                if (listener != null) listener.onResponse(ip);
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }

        @Override
        public void onError(VolleyError v) {
          if (listener != null) listener.onError(v);
        }
      });
    } else {
      // A cached IP is delivered synchronously, before this method returns.
      if (listener != null) listener.onResponse(ip);
    }
  }

  public static void clearNetworkIp() {
    // 清除缓存的外网IP
    SPManager.getInitialize().getSharedPreferences().edit()
        .remove(SPManager.NETWORK_IP).commit();
  }

  private static String callCmd(String cmd, String filter) {
    String result = "";
    String line = "";
    try {
      Process proc = Runtime.getRuntime().exec(cmd);
      InputStreamReader is = new InputStreamReader(proc.getInputStream());
      BufferedReader br = new BufferedReader(is);

      // 读到第一条包含filter的行为止
      while (((line = br.readLine()) != null) && !line.contains(filter)) {
      }
      // line holds the first output line containing filter, or null when the output ended without
      // a match; an exception instead leaves the empty string.
      result = line;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }


  public static String versionName() {
    PackageManager pm = BaseApplication.getContext().getPackageManager();
    // "-" is returned when the package lookup fails.
    String s = "-";
    try {
      PackageInfo packInfo = pm.getPackageInfo(BaseApplication.getContext().getPackageName(), 0);
      s = packInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // ignore
    }
    return s;
  }

  public static String getNetWorkType() {
    return (String) SPManager.getInitialize().readObject("netWorkType", "示例网络");
  }

  public static String getPlatformOsVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getIp(Context ctx) {
    // Formats the Wi-Fi connection's integer address as a dotted string.
    return Formatter.formatIpAddress(
        ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
            .getIpAddress());
  }

  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    return wm.getDefaultDisplay().getWidth();
  }
}
