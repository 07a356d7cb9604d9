/*
 * Static handlers that take the hosting WebView first and act through its Context. They show
 * toasts and dialogs, close or finish the activity with a result, and hand device and user data
 * back through a JsCallback. loginCallBack and the login branch of getParamCallBack cast the
 * context to WebBridgeActivity and register a LoginListener on it before opening LoginActivity, so
 * the page only gets its answer once that listener is called. getParamCallBack answers at once
 * unless a requested user_id or token is empty.
 */
package com.garlevel.app.simple.net.webviewbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 名称：native提供给js调用的方法集合
 */
public class HostJsScope {

    /**
     * Used as the log tag when getParamCallBack logs the requested names.
     */
    private static String TAG = HostJsScope.class.getSimpleName();

    public static void toast(final WebView webView, final String msg) {
        Toast.makeText(webView.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(final WebView webView, final String msg, final int isShowLong) {
        // isShowLong is passed straight through as the Toast duration, so it should be
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(webView.getContext(), msg, isShowLong).show();
    }

    /**
     * 测试收到方法耗时
     */
    public static void testLossTime(final WebView webView, long time) {
        // time is the caller's System.currentTimeMillis value; a call stamped 1000 that arrives at
        // 1250 shows "250".
        alert(webView, String.valueOf(System.currentTimeMillis() - time));
    }

    public static void alert(final WebView webView, final String msg) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(
                webView.getContext());
        builder.setTitle(webView.getContext().getString(R.string.dialog_title));
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // With cancel disabled, only the OK button closes the dialog.
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public static void alert(final WebView webView, final int msg) {
        // The int and boolean overloads only turn the value into text for the String version.
        alert(webView, String.valueOf(msg));
    }

    public static void alert(final WebView webView, final boolean msg) {
        alert(webView, String.valueOf(msg));
    }

    public static void goBack(WebView view) {
        // Only finishes when the WebView sits directly in an Activity; any other context makes
        // this a no-op.
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }

    public static void loginCallBack(final WebView view, final String backMsg, final JsCallback jsCallback) {
        // Posted to the UI thread because it touches the activity and starts another one.
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assumes the WebView is hosted by WebBridgeActivity; any other context throws
                // ClassCastException inside the posted task.
                WebBridgeActivity bridgeActivity = (WebBridgeActivity) view.getContext();
                // The listener is set before LoginActivity starts and replies with the user id and
                // token joined by "===", e.g. id 42 and token abc give "42===abc".
                bridgeActivity.setLoginListener(new LoginListener() {
                    @Override
                    public void call(User user) {
                        try {
                            jsCallback.apply(user.getUserid() + "===" + user.getToken());
                        } catch (JsCallback.JsCallbackException e) {
                            e.printStackTrace();
                        }
                    }
                });

                Intent intent = new Intent(bridgeActivity, LoginActivity.class);
                // Launched for a result with request code 1.
                bridgeActivity.startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 描述：WEB和APP交互，获取Native的操作信息
     * backMsg 传入多个需求，用“，”隔开。
     * 名称：                   所需字段
     * device_id              我们定义的手机设备的唯一标示
     * jPushid                极光推送的id
     * mac                    手机的mac地址
     * sn                     AP的序列号
     * user_id                注册时返回的id
     * token                  登录获得的token
     * phone                  登录的手机号
     */

    public static void getParamCallBack(final WebView view, final String backMsg, final JsCallback jsCallback) {
        // Split on plain commas without trimming, so "sn, mac" yields " mac", which matches no
        // branch and is left out of the reply; unknown names are skipped the same way.
        final String[] backMsgs = backMsg.split(",");
        boolean isNeedLogin = false;
        // This first pass only decides the branch: isNeedLogin becomes true when user_id or token
        // is requested and currently empty.
        for (String s : backMsgs) {
            System.out.println(s);
            if (s.equals("device_id")) {
                DeviceUtil.getDeviceid();
            } else if (s.equals("jPushid")) {
                DeviceUtil.getJPushid();
            } else if (s.equals("mac")) {
                DeviceUtil.getMac();
            } else if (s.equals("sn")) {
                APUtils.getApSn();
            } else if (s.equals("user_id")) {
                if (StringUtil.isEmpty(UserUtils.getInstance().getUserid())) {
                    isNeedLogin = true;
                }
            } else if (s.equals("token")) {
                if (StringUtil.isEmpty(UserUtils.getInstance().getToken())) {
                    isNeedLogin = true;
                }
            } else if (s.equals("phone")) {
                UserUtils.getInstance().getCellnumber();
            }
        }

        // Login branch: no reply is sent now; the map is built inside the listener, so user_id and
        // token are read after login has stored them.
        if (isNeedLogin) {
            TaskExecutor.runTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebBridgeActivity bridgeActivity = (WebBridgeActivity) view.getContext();
                    bridgeActivity.setLoginListener(new LoginListener() {
                        @Override
                        public void call(User user) {
                            try {
                                Map<String, String> back = new HashMap<String, String>();
                                for (String s : backMsgs) {
                                    if (s.equals("device_id")) {
                                        back.put("device_id", DeviceUtil.getDeviceid());
                                    } else if (s.equals("jPushid")) {
                                        back.put("jPushid", DeviceUtil.getJPushid());
                                    } else if (s.equals("mac")) {
                                        back.put("mac", DeviceUtil.getMac());
                                    } else if (s.equals("sn")) {
                                        back.put("sn", APUtils.getApSn());
                                    } else if (s.equals("user_id")) {
                                        back.put("user_id", UserUtils.getInstance().getUserid());
                                    } else if (s.equals("token")) {
                                        back.put("token", UserUtils.getInstance().getToken());
                                    } else if (s.equals("phone")) {
                                        back.put("phone", UserUtils.getInstance().getCellnumber());
                                    }
                                }
                                JSONObject jsonObject = new JSONObject();
                                // The reply has the form {"result": {...}} keyed by the requested
                                // names, e.g. "sn,token" gives {"result":{"sn":…,"token":…}}; a
                                // name requested twice appears once.
                                jsonObject.put("result", back);
                                jsCallback.apply(jsonObject);
                            } catch (JsCallback.JsCallbackException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    Intent intent = new Intent(bridgeActivity, LoginActivity.class);
                    // Started with startActivity, unlike loginCallBack, which uses
                    // startActivityForResult.
                    bridgeActivity.startActivity(intent);
                }
            });
        } else {
            // No login needed: the reply is built and sent at once on the calling thread.
            try {
                Log.d(TAG, backMsg);
                Map<String, String> back = new HashMap<String, String>();
                for (String s : backMsgs) {
                    if (s.equals("device_id")) {
                        back.put("device_id", DeviceUtil.getDeviceid());
                    } else if (s.equals("jPushid")) {
                        back.put("jPushid", DeviceUtil.getJPushid());
                    } else if (s.equals("mac")) {
                        back.put("mac", DeviceUtil.getMac());
                    } else if (s.equals("sn")) {
                        back.put("sn", APUtils.getApSn());
                    } else if (s.equals("user_id")) {
                        back.put("user_id", UserUtils.getInstance().getUserid());
                    } else if (s.equals("token")) {
                        back.put("token", UserUtils.getInstance().getToken());
                    } else if (s.equals("phone")) {
                        back.put("phone", UserUtils.getInstance().getCellnumber());
                    }
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("result", back);
                jsCallback.apply(jsonObject);
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 描述：WEB和APP交互，目前只打印web传过来的标题
     */
    public static void setH5Title(WebView view, String backMsg) {
        System.out.println("setH5Title == " + backMsg);
    }

    public static void sendToast(WebView view, String msg) {
        toast(view, msg);
    }

    public static void createHealthRecordSuc(WebView view, String id) {
        // Outside an Activity context nothing happens, and the page stays open.
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent();
            // An empty or null id still returns RESULT_OK, just without the "id_key" extra.
            if (!TextUtils.isEmpty(id)) {
                // A non-numeric id makes Long.valueOf throw, so setResult and finish are never
                // reached.
                intent.putExtra("id_key", Long.valueOf(id));
            }
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * 调用Native方法，目前不做任何处理
     */
    public static void callNative(WebView view, String nativeId, org.json.JSONObject stationInfo) {
        if (StringUtil.isEmpty(nativeId) || stationInfo == null) {
            return;
        }
    }

    /**
     * 关闭Native方法
     */
    public static void closeWeb(WebView view) {
        // Unlike goBack, there is no instanceof check, so a non-Activity context throws
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }
}
