/*
 * Android connectivity helpers: availability and transport checks, fixed speed figures that
 * CalculateUtil divides by, SSID and MAC lookups, an ARP-cache reader, HTTP status probes and a
 * scan-based Wi-Fi auto-connect. autoConnectWifi and isFindGarleVelResult both pick their network
 * through getBestResult, whose name filter is isContainsGarleVel, so the three change together.
 * Most methods need a caller's Context to reach system services; getValidWifiSSID uses the
 * application Context from ContextUtils.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.net.ConnectivityManagerCompat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class NetWorkUtil {
    private static final String TAG = NetWorkUtil.class.getSimpleName();
    public static final boolean isTest = false;

    public static boolean isNetworkAvailable(Context context) {
        // Any failure, including a missing service, is reported as unavailable rather than thrown.
        try {
            ConnectivityManager conManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = conManager.getActiveNetworkInfo();
            if (networkinfo != null) {
                return networkinfo.isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isWifiEnabled(Context context) {
        // 判断WIFI打开
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return mWifiManager.isWifiEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        // check if the wifi netwrok is connected
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo can return null when the device lacks that transport, hence the check.
        return wifiInfo != null && wifiInfo.isConnected();
    }

    public static boolean isMobileConnected(Context context) {
        // check if the mobile netwrok is connected
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileInfo != null && mobileInfo.isConnected();
    }

    //手机本身当前的网速，暂为固定值
    public static int getCurrentSpeed() {
        // Per-second divisor in CalculateUtil.getDownloadTime; at 500 a size of 1000 is estimated
        // at 2 seconds, and 0 would show forever.
        return 500;
    }

    //手机连接盒子的网速，暂为固定值
    public static int getBoxSpeed() {
        // Divisor for CalculateUtil.getDownloadTime1; at 800 a size of 96000 is 120 seconds.
        return 800;
    }

    // 获取当前连接的WIFI网络的ssid信息，如果没有连接，或者没有获取到则返回null
    public static String getCurrentSSID(Context mContext) {
        String currentSSID = null;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnected()) {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null && connectionInfo.getSSID() != null) {
                currentSSID = connectionInfo.getSSID();
            }
        }

        return currentSSID;
    }

    // 获取当前连接wifi的mac地址
    public static String getMacAddress(Context mContext) {

        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();
        return macAddress;
    }

    /***
     * 这个方法是通过解析 proc/net/arp文件中的内容得到 BSSID。
     */
    public static String getMacFromArpCache(String ip) {
        if (ip == null) {
            return null;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            String line;
            while ((line = br.readLine()) != null) {
                String[] splitted = line.split(" +");
                // Lines with fewer than four fields are skipped; the header's first token is "IP",
                // so it never matches an address.
                if (splitted != null && splitted.length >= 4) {
                    // Basic sanity check
                    if (!ip.equals(splitted[0]))
                        continue;
                    String mac = splitted[3];
                    // The first row for the IP decides the result: a value not shaped like six
                    // colon-separated pairs returns null without reading further rows.
                    if (mac.matches("..:..:..:..:..:..")) {
                        Log.d(TAG, mac);
                        return mac;
                    } else {
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /***
     * 从manifest的meta-data 中获取有效的wifi的ssid
     */
    public static String getValidWifiSSID() {
        String mainChannelName = "";
        ApplicationInfo appInfo;
        try {
            PackageManager pm = ContextUtils.getContext().getPackageManager();
            appInfo = pm.getApplicationInfo(ContextUtils.getContext().getPackageName(),
                    PackageManager.GET_META_DATA);
            // Missing metaData makes this throw, caught to return an empty string; a missing
            // WIFI_SSID key returns null instead.
            mainChannelName = appInfo.metaData.getString("WIFI_SSID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainChannelName;
    }


    // 检测路由http状态是否连接404
    public static boolean isUrlHttp404(String urlStr) throws IOException {
        // Opens a real connection, so it must run off the main thread; IOExceptions, such as an
        // unreachable host, reach the caller, and only a 404 gives true.
        URL url = new URL(urlStr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("GET");
        con.connect();
        int responseCode = con.getResponseCode();
        con.disconnect();
        return responseCode == HttpURLConnection.HTTP_NOT_FOUND;
    }

    // 检测路由http状态是否连接200
    public static boolean isUrlHttp200(String urlStr) throws IOException {
        // Same probe as isUrlHttp404, but true only for status 200; every other code is false.
        URL url = new URL(urlStr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("GET");
        con.connect();
        int responseCode = con.getResponseCode();
        Log.d(TAG, responseCode + "");
        con.disconnect();
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    // 读取广播中的网络类型，目前未做任何处理
    public static void getNetworkType(Context context, Intent intent) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            // 获取手机的连接服务管理器，这里是连接管理器类
            ConnectivityManager conn =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            // The NetworkInfo comes from the broadcast intent rather than the current active
            // network, after isNetworkAvailable has confirmed a connection.
            NetworkInfo networkInfo = ConnectivityManagerCompat
                    .getNetworkInfoFromBroadcast(conn, intent);
            int netType = networkInfo.getType();
            switch (netType) {
                case ConnectivityManager.TYPE_MOBILE:
                    switch (networkInfo.getSubtype()) {
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static void autoConnectWifi(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getScanResults returns the latest completed scan; no new scan is started here.
        List<ScanResult> localList = wifiManager.getScanResults();
        ScanResult bestResult=getBestResult(localList);
        if(bestResult!=null){
            String networkSSID=bestResult.SSID;
            WifiConfiguration wifiConfig=new WifiConfiguration();
            // WifiConfiguration expects the SSID in double quotes; KeyMgmt.NONE makes it an open
            // network with no password.
            wifiConfig.SSID="\"" + networkSSID + "\"";
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiManager.addNetwork(wifiConfig);
            // The network ID is found by matching the same quoted SSID in the configured list;
            // enableNetwork with true also disables the other configured networks.
            List<WifiConfiguration> listConfig = wifiManager.getConfiguredNetworks();
            if(listConfig!=null){
                for( WifiConfiguration con: listConfig ) {
                    if(con.SSID!=null&&con.SSID.equals("\"" + networkSSID + "\"")){
                        wifiManager.enableNetwork(con.networkId, true);
                        break;
                    }
                }
            }
        }
    }

    public static ScanResult getBestResult(List<ScanResult> scanResults){
        ScanResult bestResult=null;
        if(scanResults!=null){
            for(ScanResult scanResult:scanResults){
                // Only results passing the name filter and stronger than -100 dBm count; the
                // highest level wins, so -40 beats -70, and ties keep the earlier result.
                if(isContainsGarleVel(scanResult.SSID)&&scanResult.level>-100){
                    if(bestResult==null){
                        bestResult=scanResult;
                    }else{
                        if(bestResult.level<scanResult.level){
                            bestResult=scanResult;
                        }
                    }
                }
            }
        }
        return bestResult;
    }
    // 暂未实现，始终返回false
    private static boolean isContainsGarleVel(String ssid){
        // While this returns false, getBestResult always returns null, so autoConnectWifi does
        // nothing and isFindGarleVelResult returns false.
        return false;
    }

    public static boolean isFindGarleVelResult(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> localList = wifiManager.getScanResults();
        ScanResult bestResult=getBestResult(localList);
        // True exactly when getBestResult finds a candidate, using the same filter as
        // autoConnectWifi.
        if(bestResult==null){
            return false;
        }else{
            return true;
        }
    }

}
