/*
 * Asks the server, 200 ms after the call, whether a newer app version exists, sending an OS tag,
 * the access point serial from APUtils and the installed version name. For a non-null VersionInfo
 * it first stores the server's version in shared preferences. If isNewVersionChecked accepts that
 * version, the info goes to UpdateManager along with the caller's skip callback. Otherwise an
 * up-to-date toast is shown, unless the instance was built with isNotShowToast true.
 */
package com.garlevel.app.simple.update;

import android.content.Context;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.manager.ApiManager;
import com.garlevel.app.simple.utils.APUtils;
import com.melritix.app.health.base.utils.DeviceUtil;
import com.melritix.health.api.JsonListener;
import com.melritix.health.api.bean.VersionInfo;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdate {
    private final static String TAG = CheckUpdate.class.getSimpleName();

    private Context context;

    /**
     * When true, the up-to-date toast is suppressed; the one-argument constructor leaves it false.
     */
    private boolean isNotShowToast = false;

    public CheckUpdate( Context context) {
        this.context = context;
    }

    public CheckUpdate(Context context, boolean isNotShowToast) {
        this.context = context;
        this.isNotShowToast = isNotShowToast;
    }

    public void onCheckUpdate(final UpdateManager.OnSkipUpdate onSkipUpdate) {
        // new Handler() binds to the looper of the calling thread, so this method must be called
        // from a thread that has one; the request itself is issued 200 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The payload is encoded twice: the inner object is turned into a string and
                    // stored as the value of "data" in the outer object, and the outer object's
                    // string is what gets sent.
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("app_os", "android_simple");
                    jsonData.put("sn", APUtils.getApSn());
                    jsonData.put("app_version", DeviceUtil.versionName());
                    JSONObject json = new JSONObject();
                    json.put("data", jsonData.toString());
                    ApiManager.getInitialize().requestCheckUpdate(json.toString(), new JsonListener<VersionInfo>() {
                        @Override
                        public void onSuccess(Object object) {
                            VersionInfo verInfo = (VersionInfo) object;
                            if (verInfo != null) {
                                // The server's version is saved under SPManager.VERSION before the
                                // comparison, so it is kept whether or not an update is offered;
                                // commit writes synchronously.
                                SPManager.getInitialize(context).getSharedPreferences().edit().putString(SPManager.VERSION, verInfo.getApp_version()).commit();
                                if (UpdateManager.isNewVersionChecked(verInfo.getApp_version())) {
                                    UpdateManager updateManager = new UpdateManager(context, verInfo);
                                    // The skip callback is attached before checkUpdateInfo runs,
                                    // so it is already set when the update flow starts.
                                    updateManager.setSkipUpdate(onSkipUpdate);
                                    updateManager.checkUpdateInfo();
                                } else {
                                    if (!isNotShowToast) {
                                        ToastUtil.shortToast("已是最新版本");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(JSONObject jsonObject) {
                        }

                        @Override
                        public void onError(VolleyError v) {
                        }

                    });
                } catch (JSONException e) {
                    // A JSONException here can only come from the put calls that build the
                    // payload; it is logged and no request is sent.
                    e.printStackTrace();
                }
            }
        }, 200);

    }
}
