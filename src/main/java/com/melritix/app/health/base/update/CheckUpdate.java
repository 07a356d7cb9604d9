/*
 * Schedules an update check 200 ms after onCheckUpdate is called, sending the OS name, the serial
 * from APUtils and the current app version to the check-update API. When a VersionInfo comes back,
 * its version is saved to shared preferences and UpdateManager decides whether it is newer. If it
 * is, an UpdateManager built on the same context and skip callback handles the update; otherwise a
 * toast says the app is current, unless toasts were turned off at construction.
 */
package com.melritix.app.health.base.update;

import android.content.Context;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.melritix.app.health.base.manager.ApiManager;
import com.melritix.app.health.base.manager.SPManager;
import com.melritix.app.health.base.utils.APUtils;
import com.melritix.app.health.base.utils.DeviceUtil;
import com.melritix.health.api.JsonListener;
import com.melritix.health.api.bean.VersionInfo;
import com.melritix.toolkit.utils.ToastUtil;
import com.garlevel.app.simple.update.UpdateManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新
 */
public class CheckUpdate {

    private Context context;
    /**
     * When true, the already-latest toast is not shown; the one-argument constructor leaves it
     * false.
     */
    private boolean isNotShowToast = false;

    public CheckUpdate(Context context) {
        this.context = context;
    }

    public CheckUpdate(Context context,boolean isNotShowToast){
        this.context = context;
        this.isNotShowToast = isNotShowToast;
    }

    public void onCheckUpdate(final UpdateManager.OnSkipUpdate onSkipUpdate) {
        // Handler() binds to the calling thread's Looper, so onCheckUpdate must be called from a
        // thread that has one, such as the main thread, and the delayed request is started on that
        // thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("app_os", "android");
                    data.put("sn", APUtils.getApSn());
                    data.put("app_version", DeviceUtil.versionName());
                    // The inner object is stored under data as escaped JSON text, not as a nested
                    // object, so the request body has one key whose value is a string.
                    JSONObject json = new JSONObject();
                    json.put("data", data.toString());
                    ApiManager.getInitialize().requestCheckUpdate(json.toString(),
                            new JsonListener<VersionInfo>() {
                                @Override
                                public void onSuccess(Object object) {
                                    VersionInfo verInfo = (VersionInfo) object;
                                    if (verInfo != null) {
                                        // commit writes synchronously, before the comparison, so
                                        // the server version is saved whether or not an update
                                        // follows.
                                        SPManager.getInitialize().getSharedPreferences().edit()
                                                .putString(SPManager.VERSION, verInfo.getApp_version()).commit();
                                        if (UpdateManager.isNewVersionChecked(verInfo.getApp_version())) {
                                            UpdateManager updateManager = new UpdateManager(context, verInfo);
                                            updateManager.setSkipUpdate(onSkipUpdate);
                                            updateManager.checkUpdateInfo();
                                        } else{
                                            if(!isNotShowToast){
                                                ToastUtil.shortToast(context, "已是最新版本");
                                            }
                                        }
                                    }
                                }

                                // Failures and network errors are dropped: no toast is shown and
                                // the skip callback is not touched.
                                @Override
                                public void onFail(JSONObject object) {
                                }

                                @Override
                                public void onError(VolleyError error) {
                                }
                            });
                } catch (JSONException e) {
                    // A JSONException while building the body ends the check without sending a
                    // request.
                    e.printStackTrace();
                }
            }
        }, 200);
    }

}
