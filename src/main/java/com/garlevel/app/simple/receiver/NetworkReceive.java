/*
 * Reacts to connectivity broadcasts by sorting the link into Wi-Fi, mobile or no network, and acts
 * only when that state changes. Static fields keep the last state between broadcasts, so repeated
 * broadcasts for the same state stay quiet. A new Wi-Fi access point starts NetworkService to
 * fetch AP info. Entering mobile or no-network notifies GetAp watchers and broadcasts the matching
 * NetStatus.
 */
package com.garlevel.app.simple.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.garlevel.app.simple.net.NetStatus;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.Log;

public class NetworkReceive extends BroadcastReceiver {

    /**
     * Static so the last state outlives any one receiver instance; null whenever the link is not
     * Wi-Fi.
     */
    private static String mBSSID;
    private static boolean mIsMobile = false;
    private static boolean mIsNoNet = false;

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi is tested first, so if both links report connected, Wi-Fi wins and the mobile
        // branch is skipped.
        if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            mIsMobile = false;
            mIsNoNet = false;
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // only refresh the AP info when the access point actually changed
            if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getBSSID()) && !wifiInfo.getBSSID().equals(mBSSID)) {
                NetworkService.startService(context, "network_action_getap");
                mBSSID = wifiInfo.getBSSID();
            }

        } else if (mobileNetInfo != null && mobileNetInfo.isConnected()){
            // Clearing the BSSID makes a later return to the same access point count as a change,
            // which fetches AP info again.
            mBSSID = null;
            mIsNoNet = false;
            // Transition guard: a second mobile broadcast in a row finds mIsMobile already true
            // and sends nothing.
            if(!mIsMobile){
                mIsMobile = true;
                GetAp.getInstance().notifyWatchers();
                GetAp.getInstance().sendBroadcast(NetStatus.WITHPHONENET);
                BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
            }
        } else {
            // Same guard for losing the network; it also clears both other states so the next
            // Wi-Fi or mobile broadcast is treated as new.
            if(!mIsNoNet) {
                mIsNoNet = true;
                mBSSID = null;
                mIsMobile = false;
                Log.e("NetworkReceive", " no net");
                GetAp.getInstance().notifyWatchers();
                GetAp.getInstance().sendBroadcast(NetStatus.WITHOUTNET);
            }
        }
	}
    /**
     * Forgets the access point, so the next Wi-Fi broadcast fetches AP info even for the same
     * BSSID.
     */
    public static void onDestroy(){
        mBSSID = null;
    }
}
