/*
 * Base for requests sent through HttpApi/MyHttpClient with name-value pairs from the subclass;
 * each JSON reply is parsed into a BaseResult and passed to observers. sendRequest issues a GET on
 * a single-thread executor, so its calls run one at a time in order, and it stores the subclass's
 * parsed object as the result's bean. sendPostRequest issues a POST on a new thread per call and
 * discards that object. Connectivity is checked against the context from ContextUtils. Observers
 * are notified once per call, on the worker thread.
 */
package com.garlevel.app.simple.net.https.request;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.garlevel.app.simple.net.https.request.net.HttpApi;
import com.garlevel.app.simple.net.https.request.net.MyHttpClient;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.utils.ContextUtils;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;

/**
 * 通用访问基类
 * 
 */
public abstract class BaseRequest2 extends Observable implements Request {

	protected static final String TAG = BaseRequest2.class.getSimpleName();
	private String baseUrl;
    /**
     * Per-instance worker; sendRequest tasks queue here and run strictly one after another.
     */
    private ExecutorService executeService = Executors.newSingleThreadExecutor();
    
	@Override
	public void setBaseUrl(String url) {
		this.baseUrl = url;
	}

	@Override
	public void addCallBack(Observer o) {
		addObserver(o);
	}

	/**
	 * 向后台发送请求
	 * 
	 * @param params
	 * @return void
	 */
	public void sendRequest(final Object... params) {
	    executeService.execute(new Runnable() {

            @Override
            public void run() {
                BaseResult result = new BaseResult();
                if (!NetWorkUtil.isNetworkAvailable(ContextUtils.getContext())) {
                    result.setStatus("-1", "网络异常，请检查网络状态", false);
                    notifyChange(result);
                    return;
                }
                NameValuePair[] nvps = null;
                if (params != null) {
                    // A null params array sends the request with null pairs, and what that does to
                    // the URL is left to the HttpApi implementation.
                    nvps = buildParams(params);
                }
                String content = null;
                HttpApi httpApi = new MyHttpClient();
                content = httpApi.doGetRequest(baseUrl, nvps);
                // Null or empty content is reported as a timeout, and a body that is exactly "401"
                // gets its own result with code "401".
                if (StringUtil.isEmpty(content)) {
                    result.setStatus("-1", "访问超时", false);
                    notifyChange(result);
                    return;
                } else if (content.equals("401")) {
                    notifyChange(new BaseResult("401", "token 过期", false));
                    return;
                }

                // The bean is set only when the server code is "0"; for other codes observers get
                // the parsed result unchanged. If parsing itself fails, the blank result from
                // above is reused with status "-1".
                try {
                    Log.d("RESPONSE", content);
                    result = JSON.parseObject(content, BaseResult.class);
                    if ("0".equals(result.getCode())) {
                        Object bean = parseData(result);
                        result.setBean(bean);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    result.setStatus("-1", "亲，返回数据错误，请稍后重试！", false);
                } catch (Exception e) {
                    e.printStackTrace();
                    result.setStatus("-1", "亲，数据未能成功加载，请稍后重试！", false);
                }
                notifyChange(result);
            }
        });
        
	}

	public void sendPostRequest(final Object... params) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				BaseResult result = new BaseResult();
				if (!NetWorkUtil.isNetworkAvailable(ContextUtils.getContext())) {
					result.setStatus("-1", "网络异常，请检查网络状态", false);
					notifyChange(result);
					return;
				}
				NameValuePair[] nvps = null;
				if (params != null) {
					nvps = buildParams(params);
				}
				String content = null;
				HttpApi httpApi = new MyHttpClient();;
				// On the POST path a "401" body is not singled out and goes to JSON parsing like
				// any other reply.
				content = httpApi.doPostRequest(baseUrl, nvps, "post");
				if (StringUtil.isEmpty(content)) {
					result.setStatus("-1", "访问超时", false);
					notifyChange(result);
					return;
				}

				try {

					result = JSON.parseObject(content, BaseResult.class);
					if ("0".equals(result.getCode())) {
						// The return value is discarded here, so observers of POST calls see no
						// bean.
						parseData(result);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					result.setStatus("-1", "亲，数据未能成功加载，请稍后重试！", false);
				} catch (Exception e) {
					result.setStatus("-1", "亲，数据未能成功加载，请稍后重试！", false);
					e.printStackTrace();
				}

				notifyChange(result);
			}
		}).start();
	}

	private void notifyChange(BaseResult result) {
		setChanged();
		notifyObservers(result);
	}

	/**
	 * 子类实现，组装请求参数
	 * 
	 * @param params
	 */
	protected abstract NameValuePair[] buildParams(Object... params);

	/**
	 * 子类实现，不同的服务器返回的数据逻辑不一致 这个方法给实现类使用 组建对象
	 * 
	 * @param result
	 * @throws Exception
	 */
	protected abstract Object parseData(BaseResult result) throws Exception;
}
