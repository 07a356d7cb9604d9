/*
 * Eagerly created singleton that resolves API base URLs from string resources once, choosing the
 * set by ApiConfig.currentEnvironment. It exposes endpoint URLs built by appending fixed paths to
 * those bases.
 */
package com.garlevel.app.simple.net.https.request;

import com.melritix.health.api.ApiConfig;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.StringUtil;

public class RequestHelper {

	/**
	 * It is initialized when the class loads, so the constructor's resource reads happen on the
	 * first access to RequestHelper.
	 */
	private static RequestHelper mInstance = new RequestHelper();
	public String serverApiUrl;
	public String userApiUrl;
	public String serverApiUrlHealth;
	public String apApiUrl;
	public String serverApiUrlEx;
	private String alipayCallback;
	
	public String getAlipayCallback() {
		return alipayCallback;
	}

	public static RequestHelper getInstance() {
		return mInstance;
	}

	private RequestHelper() {
		// Only test, release and pre are handled. For any other environment, serverApiUrlHealth,
		// serverApiUrl, userApiUrl and alipayCallback stay null, and endpoints built from them
		// read as "null" followed by the path.
		if (ApiConfig.currentEnvironment == ApiConfig.Environment.test) {
			serverApiUrlHealth = StringUtil.getString(R.string.api_health_url_debug);
			serverApiUrl = StringUtil.getString(R.string.api_box_url_debug);
			userApiUrl = StringUtil.getString(R.string.api_user_url_debug);
			alipayCallback = StringUtil.getString(R.string.alipay_notify_url_debug);
		} else if (ApiConfig.currentEnvironment == ApiConfig.Environment.release) {
			serverApiUrlHealth = StringUtil.getString(R.string.api_health_url);
			serverApiUrl = StringUtil.getString(R.string.api_box_url);
			userApiUrl = StringUtil.getString(R.string.api_user_url);
			alipayCallback = StringUtil.getString(R.string.alipay_notify_url);
		} else if (ApiConfig.currentEnvironment == ApiConfig.Environment.pre) {
			serverApiUrlHealth = StringUtil.getString(R.string.api_health_url_pre);
			serverApiUrl = StringUtil.getString(R.string.api_box_url_pre);
			userApiUrl = StringUtil.getString(R.string.api_user_url_pre);
			alipayCallback = StringUtil.getString(R.string.alipay_notify_url_pre);
		} 
		// These two bases are set whatever the environment.
		apApiUrl = StringUtil.getString(R.string.api_box_url_box);
		serverApiUrlEx = StringUtil.getString(R.string.api_box_url_box_20);
	}
	
	/**
	 * The paths carry no leading slash, so any separator must come from the base string; e.g. base
	 * "X/" gives "X/user/addUserLog.html".
	 */
	public String getAddUserLog() {
		return serverApiUrlEx + "user/addUserLog.html";
	}

	public String getLeaveUserLog() {
		return serverApiUrlEx + "user/userLeaveLog.html";
	}
	
	public String getAddDownload() {
		return serverApiUrlEx + "user/download.html";
	}
	
	public String upload() {
		return serverApiUrlEx + "deviceinfo/upload.html";
	}
	
	public String login() {
		return serverApiUrl + "user/login.html";
	}
	
	public String getCode() {
		return serverApiUrl + "valicode/getcode.html";
	}
	
	public String getScore(){
		return userApiUrl + "user/user_get_score.html";
	}
	
	public String getNetworkSpeed() {
		return userApiUrl + "user/user_network_speed.html";
	}
	
	public String getUserOpenProduct() {
		return userApiUrl + "user/user_open_product.html";
	}
}
