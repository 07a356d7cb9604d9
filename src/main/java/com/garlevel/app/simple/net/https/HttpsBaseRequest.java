/*
 * Runs one POST per sendRequest call on a fresh background thread and reports the outcome to
 * registered observers as a Result, on that same thread. Subclasses supply the form body through
 * buildParams and turn the reply text into a data object through parseData. baseUrl is read inside
 * the thread, so set it before sending.
 */
package com.garlevel.app.simple.net.https;

import com.garlevel.app.simple.utils.Log;

import java.util.Observable;
import java.util.Observer;

public abstract class HttpsBaseRequest extends Observable implements Request {

	private static final String TAG = HttpsBaseRequest.class.getSimpleName();
	private String baseUrl;

	@Override
	public void setBaseUrl(String url) {
		this.baseUrl = url;
	}

	@Override
	public void addCallBack(Observer o) {
		addObserver(o);
	}

	@Override
	public void sendRequest(Object... params) {

		new Thread(new Runnable() {

			@Override
			public void run() {

				String paramStr = null;
				String content = null;
				if (params != null) {
					paramStr = buildParams(params);
				}
				// A null body from buildParams skips the network call entirely, so content stays
				// null and the failure branch below reports status 1.
				if (paramStr != null) {
					PostHttps postHttps = new PostHttps();
					content = postHttps.doPostRequest(baseUrl, paramStr);
				}
				Log.d(TAG, "baseUrl___" + baseUrl);
				Log.d(TAG, "paramStr___" + paramStr);
				Result result = new Result();
				// Status codes used here are 1 for any failure, 401 when the body is exactly
				// "401", and 2 only after parseData succeeds.
				if (content == null) {
					result.setStatus(1);
					result.setMsg("网络错误");
					notifyChange(result);
				} else if (content.equals("401")) {
					result.setStatus(401);
					result.setMsg("token 过期");
					notifyChange(result);
				} else {
					try {
						Object data = parseData(content);
						result.setData(data);
						result.setStatus(2);
						result.setMsg("请求成功");
					} catch (Exception e) {
						result.setStatus(1);
						result.setMsg("json解析出错");
						e.printStackTrace();
					}
					notifyChange(result);
				}

			}
		}).start();
	}

	@Override
	public void sendPostRequest(Object... params) {

	}

	private void notifyChange(Result result) {
		// Observable ignores notifyObservers unless setChanged was called first, so the two calls
		// must stay paired.
		setChanged();
		notifyObservers(result);
	}

	protected abstract String buildParams(Object... params);

	// 服务器返回数据格式不一致 这个方法给实现类使用 组建对象
	protected abstract Object parseData(String dataStr) throws Exception;
}
