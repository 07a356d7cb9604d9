/*
 * Holds the user session in static state: a cached User, a login flag and a speed flag, with the
 * User mirrored as JSON in CommonInfoSP under one key. onLogin sends the phone number, an MD5 of
 * the password and device and access point identifiers. When the response parses to a User, it
 * stores the session, notifies LoginWatchedImp watchers and reports the login to the server, then
 * passes the raw response on to the caller. logout clears the cache, the flag and the stored copy.
 * onLogout only sends the server request.
 */
package com.garlevel.app.simple.user;

import android.app.Activity;
import android.content.Context;

import com.melritix.app.health.base.utils.BaseUserUtils;
import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.event.MyNewReadNotifyEvent;
import com.melritix.toolkit.manager.EventBusManager;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.JsonTools;
import com.melritix.toolkit.utils.MD5Util;
import com.garlevel.app.simple.utils.ToastUtil;

import org.json.JSONObject;

public class UserUtils implements BaseUserUtils{

    private static User currentUser;
    private static UserUtils mInstance = null;
    //文件名
	private static String USER_SP = "melritix_wifi_user_sp";
    /**
     * Starts false in every process and becomes true only through setUser, even when getUser later
     * reloads a stored user.
     */
    private static boolean isLogin = false;
    private static boolean isSpeed = false;

    public static UserUtils getInstance() {
        if (mInstance == null) {
            mInstance = new UserUtils();
        }
        return mInstance;
    }

    public User getUser() {
        // On a cold start the field is null, so the first call reads the JSON from storage; if
        // storage gives no user, the field stays null and later calls try storage again.
        if( currentUser == null ){
        	currentUser = getUserFromSP();
        }
        return currentUser;
    }

    public void startLoginActivity(Context mContext){

    }

    public void logout() {
        // The in-memory copy and flag are cleared first, then the stored JSON is overwritten with
        // null so that getUser cannot reload the old user, and only then is a MyNewReadNotifyEvent
        // with false posted.
        currentUser = null;
        isLogin = false;
        putUser2SP(null);
        EventBusManager.postEvent(new MyNewReadNotifyEvent(false));
    }

    public void setUser(User user) {
    	isLogin = true;
        // Sets the flag, replaces the cached user and persists it, so a later cold start can
        // reload this user from storage.
        currentUser = user;
        putUser2SP(currentUser);
    }

    public boolean isSpeed() {
        return isSpeed;
    }

    public void setIsSpeed(boolean isSpeed) {
        this.isSpeed = isSpeed;
    }

    private void putUser2SP(User user){
    	// A null user clears the entry by storing null; any other user is serialized to JSON with
    	// JsonTools and stored.
    	if( user == null ){
    		CommonInfoSP.setString(USER_SP, null);
    	}else{
    		String userString  = JsonTools.createJsonString(user);
    		CommonInfoSP.setString(USER_SP, userString);
    	}
    }

    private User getUserFromSP(){
    	return JsonTools.getObject(CommonInfoSP.getString(USER_SP), User.class);
    }

    public String getCard_id() {
        // Each getter below calls getUser first so the cache is loaded from storage, then reads
        // currentUser, which is non-null in that branch; with no user at all they return null.
        return getUser() == null ? null : currentUser.getCard_id();
    }

    public String getCellnumber() {
        return getUser() == null ? null : currentUser.getCellnumber();
    }

    public String getEmail() {
        return getUser() == null ? null : currentUser.getEmail();
    }

    public String getImg_url() {
        return getUser() == null ? null : currentUser.getImg_url();
    }

    public String getNick_name() {
        return getUser() == null ? null : currentUser.getNick_name();
    }

    public String getPassword() {
        return getUser() == null ? null : currentUser.getPassword();
    }

    public void setPassword(String password) {
        // Only an existing user is updated, and the new password is written back to storage at
        // once; with no user this does nothing.
        if( getUser() != null ){
            currentUser.setPassword(password);
            putUser2SP(currentUser);
        }
    }

    public String getReal_name() {
        return getUser() == null ? null : currentUser.getReal_name();
    }

    public String getToken() {
        return getUser() == null ? null : currentUser.getToken();
    }

    public String getUserid() {
        return getUser() == null ? null : currentUser.getUserid();
    }

    public String getYintong_account() {
        return getUser() == null ? null : currentUser.getYintong_account();
    }

    /**
     * 未登录且 isStartActivity 为 true 时打开登录页
     */
    public boolean isLogin(Context context, boolean isStartActivity) {
        if (!isLogin && isStartActivity) {
            // The context is cast to Activity, so a caller passing true must pass an Activity
            // context, or the cast throws ClassCastException.
            LoginActivity.show((Activity) context);
        }
        return isLogin;
    }

	public boolean isLogin() {
		return isLogin;
	}

    public void loginSuccessed(Context context, User user) {
        loginSucceedUpload(context, user);
    }

    private void loginSucceedUpload(final Context context, final User user) {
        // The user id and token are read from the stored session rather than from the user
        // argument, so setUser must run before this; onLogin calls them in that order.
        String url = UrlUtils.getGetUrl(HttpUrlManager.getInstance().loginSucceedUpload(),
                "user_id", UserUtils.getInstance().getUserid(),
                "alias", DeviceUtil.getDeviceid(),
                "token", UserUtils.getInstance().getToken(),
                "platform_os", DeviceUtil.getOS(),
                "registrationID", DeviceUtil.getJPushid(),
                "mac", DeviceUtil.getMac(),
                "sn", APUtils.getApSn());
        // Both callbacks are empty, so this report never changes local state.
        RequestManager.instance().addRequest(context, url, new JsonListener<String>() {
            @Override
            public void getResult(String t) {

            }

            @Override
            public void getError(String errorMsg) {

            }
        });
    }

    public static void onLogin(final Context context, String phone, String pass, final JsonListener<JSONObject> jsonListener) {
        // The password is hashed once here; the same MD5 string is sent in the URL and later
        // stored on the user, so this method keeps no plain-text copy.
        final String md5Pass = MD5Util.str2md5(pass);
        String url = UrlUtils.getGetUrl(HttpUrlManager.getInstance().login(),
                "cellnumber", phone,
                "password", md5Pass,
                "deviceid", DeviceUtil.getDeviceid(),
                "sn", APUtils.getApSn(),
                "mac", DeviceUtil.getMac());
        RequestManager.instance().addRequest(context, url, new JsonListener<JSONObject>() {
            @Override
            public void getResult(JSONObject t) {
                User user = JsonTools.getObject(t.toString(), User.class);
                // If parsing gives null, no session is stored and no success toast is shown, but
                // the caller still receives the raw response below.
                if (user != null) {
                    user.setPassword(md5Pass);
                    UserUtils.getInstance().setPassword(md5Pass);
                    UserUtils.getInstance().setUser(user);
                    // The session is stored before watchers are notified and before loginSuccessed
                    // runs, so both see the new user and token through getInstance.
                    LoginWatchedImp.getInstance().notifyWatchers(user);
                    UserUtils.getInstance().loginSuccessed(context, user);
                    ToastUtil.shortToast("登录成功");
                }
                jsonListener.getResult(t);
            }

            @Override
            public void getError(String errorMsg) {
                // The error is shown as a toast here and also forwarded, so the caller's getError
                // does not need to show it again.
                ToastUtil.shortToast(errorMsg);
                jsonListener.getError(errorMsg);
            }
        });

    }

    public static void onLogout(final Context context, JsonListener<JSONObject> jsonListener) {
        // The request is built from the current session, so it must run before logout() clears the
        // user, or user_id and token would be null.
        String url = UrlUtils.getGetUrl(HttpUrlManager.getInstance().logout(),
                "device_id", DeviceUtil.getDeviceid(),
                "user_id", UserUtils.getInstance().getUserid(),
                "token", UserUtils.getInstance().getToken(),
                "mac", DeviceUtil.getMac(),
                "sn", APUtils.getApSn());
        // The caller's listener gets the raw result; the local session is left untouched here.
        RequestManager.instance().addRequest(context, url, jsonListener);
    }


}
