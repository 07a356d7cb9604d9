/*
 * Works out the device's network state, keeps it in the static netStatus and announces each change
 * with a RECEIVE_ACTION broadcast. From getNetType, mobile-only data stores a blank AP and reports
 * WITHPHONENET. Wi-Fi triggers an AP lookup, and when the returned serial is the app's own Wi-Fi,
 * onNetOpen checks access and getIsSpeed checks speed-up before reporting WITHWIFI. Any other AP,
 * or a failed lookup, reports HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI, and registered watchers are
 * told after every lookup reply.
 */
package com.garlevel.app.simple.net.http;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garlevel.app.simple.api.ApiManager;
import com.melritix.health.api.bean.APinfo;
import com.melritix.health.api.bean.AuthType;
import com.garlevel.app.simple.common.handler.CommonHandler;
import com.garlevel.app.simple.manager.StatisticsManager;
import com.garlevel.app.simple.net.NetStatus;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.view.listener.HomeRefreshWatched;
import com.garlevel.app.simple.ui.view.listener.HomeRefreshWatcher;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

 /**
 * 判断网络状态等
 * */
public class GetAp implements HomeRefreshWatched {
   /**
    * Starts as WITHWIFI, so readers see that value until the first broadcast. This class changes
    * it only in sendBroadcast.
    */
   public static NetStatus netStatus = NetStatus.WITHWIFI;
   public static String RECEIVE_ACTION = "network_has_changed_melritix";
   private static GetAp instance = null;

   public static GetAp getInstance() {
      if (instance == null)
         synchronized (GetAp.class) {
            if (instance == null) {
               instance = new GetAp();
            }
         }
      return instance;
   }

   /** 网络类型 */
   public void getNetType(final Context context) {

      // With no network, WITHOUTNET is broadcast only when Wi-Fi is disabled. If Wi-Fi is enabled
      // but not connected, netStatus keeps its previous value and nothing is sent.
      if (NetWorkUtil.isNetworkAvailable(context)) {// 是否连接

         if (NetWorkUtil.isWifiConnected(context)) {// wifi是否连接

            getAp(context);

         } else {
            // Mobile data only: the stored AP is replaced by a blank record with the default
            // serial and no speed-up.
            APinfo apInfo = new APinfo();
            apInfo.setAp_sn(APUtils.DEFAULT_SN);
            apInfo.setArea_code("");
            apInfo.setBiz_code("");
            apInfo.setCity_code("");
            apInfo.setProvince_code("");
            apInfo.setStation_id("");
            apInfo.setStation_name("");
            apInfo.setSpeedAvailable(false);
            APUtils.setAp(apInfo);
            sendBroadcast(NetStatus.WITHPHONENET);
            StatisticsManager.onUploadDeviceInfo(context);
         }
      } else {
         if (!NetWorkUtil.isWifiEnabled(context)) {// wifi是否可用
            sendBroadcast(NetStatus.WITHOUTNET);
         }
      }


   }

   /** 网络改变的广播 */
   public void sendBroadcast(NetStatus status) {
      // Set before broadcasting, so receivers that read GetAp.netStatus when the broadcast arrives
      // already see the new state.
      GetAp.netStatus = status;
      BroadcastUtils.sendBroadcast(RECEIVE_ACTION);
   }

   /** 获取AP */
   private void getAp(final Context context) {
      RequestManager.instance().addRequest(context, HttpUrlManager.getInstance().getAp(), null,
              new Response.Listener<JSONObject>() {
                 APinfo info = new APinfo();

                 @Override
                 public void onResponse(JSONObject ret) {
                    boolean isWifi = false;

                    try {
                       // If parsing throws, info keeps its earlier value and isWifi stays false,
                       // so the other-Wi-Fi state is reported.
                       info = JsonTools.getObject(ret.getString("ap"), APinfo.class);

                       // A changed AP is stored and resets the persisted firstUpload flag to
                       // false; an identical one leaves both untouched.
                       if (!APUtils.equals(info)) {
                          APUtils.setAp(info);
                          CommonInfoSP.setBoolean("firstUpload", false);
                       }

                       // For the app's own Wi-Fi the serial is remembered. The first time ever,
                       // tracked by a persisted flag, a message also goes out through
                       // CommonHandler.
                       if (APUtils.isMelriTixWifi(info.getAp_sn())) {
                          APUtils.setLastSn(info.getAp_sn());
                          isWifi = true;
                          if (!CommonInfoSP.getBoolean("isMelritixVisited")) {
                             CommonInfoSP.setBoolean("isMelritixVisited", true);
                             CommonHandler.sendMsg(2, 0, 0, null);
                          }
                       }

                    } catch (JSONException e) {
                       e.printStackTrace();
                    }
                    if (isWifi) {

                       onNetOpen(context);

                       getIsSpeed(info);

                    } else {
                       sendBroadcast(NetStatus.HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI);
                       BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
                    }

                     // Runs after both a good reply and a parse failure. In the app-Wi-Fi branch,
                     // netStatus still holds its earlier value here, because the WITHWIFI
                     // broadcast arrives later and asynchronously.
                     notifyWatchers();
                 }
              }, new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError arg0) {
                    sendBroadcast(NetStatus.HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI);
                     notifyWatchers();
                 }
              });
   }

   /**
    * 请求是否上线
    * */
   private void onNetOpen(final Context context) {
      String phoneNum = UserUtils.getInstance().getUser() == null ? ""
              : UserUtils.getInstance().getUser().getCellnumber();
      // Re-checks Wi-Fi because the AP reply is asynchronous. If Wi-Fi dropped meanwhile, no
      // request is made and device info is not uploaded.
      if (NetWorkUtil.isWifiConnected(context)) {

         ApiManager.getInitialize().requestIsNetOpened(
                 UserUtils.getInstance().getUserid(), UserUtils.getInstance().getToken(), phoneNum,
                 new com.garlevel.app.simple.api.JsonListener<AuthType>() {

                    @Override
                    public void onSuccess(Object object) {
                       AuthType ret =(AuthType)object;
                       // When the network is not open, type 2 sends the need-login broadcast and
                       // type 3 sends the auth broadcast carrying ext; an empty type, 1 or any
                       // other value sends nothing. When it is open, the dialog-dismiss broadcast
                       // is sent.
                       if (!ret.isIs_open()) {
                          String type = ret.getType();
                          if (StringUtil.isNotEmpty(type) && !type.equals("1")) {
                             if (type.equals("2")) {
                                BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_NEED_LOGIN_RECEIVED_ACTION");
                             } else if (type.equals("3")) {
                                Intent intentAuth = new Intent();
                                intentAuth.putExtra("ext", ret.getExt());
                                BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_WXAUTH_RECEIVED_ACTION", intentAuth);
                             }
                          }
                       } else {
                          BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
                       }
                       // Device info is uploaded after every outcome of this request: success,
                       // failure or error.
                       StatisticsManager.onUploadDeviceInfo(context);
                    }

                    @Override
                    public void onFail(JSONObject ret) {

                       StatisticsManager.onUploadDeviceInfo(context);
                    }

                    @Override
                    public void onError(VolleyError volleyError) {

                       StatisticsManager.onUploadDeviceInfo(context);
                    }
                 });
      }

   }

   /**
    * 获取加速状态
    * */
   private void getIsSpeed(final APinfo info) {

      ApiManager.getInitialize().requestIsSpeed(info.getAp_sn(),
              new Response.Listener<JSONObject>() {

                 @Override
                 public void onResponse(JSONObject jsonObject) {
                    // A non-zero result marks speed-up available and zero marks it unavailable;
                    // the same info object is updated and stored. WITHWIFI is broadcast even when
                    // the body is missing or malformed.
                    if (jsonObject != null && jsonObject.has("result")) {
                       try {
                          int result = jsonObject.getInt("result");
                          APinfo apInfo = info;
                          if (result != 0) {
                             apInfo.setSpeedAvailable(true);
                          } else {
                             apInfo.setSpeedAvailable(false);
                          }
                          APUtils.setAp(apInfo);
                       } catch (JSONException e) {
                          e.printStackTrace();
                       }
                    }
                    sendBroadcast(NetStatus.WITHWIFI);

                 }
              });
   }

   /**
    * Static, so the same watchers are shared through every caller. A watcher added twice is
    * notified twice, and remove drops one copy. Watchers must not add or remove themselves inside
    * update, or the for-each loop throws ConcurrentModificationException.
    */
   static List<HomeRefreshWatcher> list = new ArrayList<HomeRefreshWatcher>();

   @Override
   public void addWatcher(HomeRefreshWatcher watcher) {
      list.add(watcher);
   }

   @Override
   public void removeWatcher(HomeRefreshWatcher watcher) {
      list.remove(watcher);
   }

   @Override
   public void removeAll() {
      list.clear();
   }

   @Override
   public void notifyWatchers() {
      for (HomeRefreshWatcher fragment : list) {
         fragment.update();
      }
   }
}
