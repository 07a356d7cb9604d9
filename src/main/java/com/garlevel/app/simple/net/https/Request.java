package com.garlevel.app.simple.net.https;

import java.util.Observer;

/**
 * 网络请求接口
 * 
 */
public interface Request {

	/**
	 * Deprecated, yet the base classes still read the URL set here at send time.
	 */
	@Deprecated
	void setBaseUrl(String url);

	/**
	 * 注册一个观察者
	 * 
	 * @param o
	 * @return void
	 */
	void addCallBack(Observer o);

	/**
	 * 执行请求
	 * 
	 * @param params
	 * @return void
	 */
	void sendRequest(Object... params);

	/**
	 * 执行post请求
	 * 
	 * @param params
	 * @return void
	 */
	void sendPostRequest(Object... params);

}
