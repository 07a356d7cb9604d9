/*
 * Checks connectivity, builds a POST body through the subclass's buildParams, sends it with
 * PostHttps, parses the JSON reply into a BaseResult and hands that to observers. Each call sends
 * exactly one notification, whether the device is offline, the reply is empty, the body is "401",
 * parsing fails or parsing succeeds. sendRequest runs on one shared single-thread executor, so its
 * calls execute in submission order. sendPostRequest starts a new thread each time, so its calls
 * may overlap. Observers are called on those background threads.
 */
package com.garlevel.app.simple.net.https;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringUtil;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 通用访问基类
 * 
 */
public abstract class HttpsBaseRequest2  extends Observable implements Request {

	/**
	 * Within this class it serves as the context for the connectivity check and is read on the
	 * worker thread, so set it before sending.
	 */
	private Activity mActivity;
	private String baseUrl;
    /**
     * One worker per instance: sendRequest tasks queue here and never run concurrently with each
     * other.
     */
    private ExecutorService executeService = Executors.newSingleThreadExecutor();
    
	public Activity getActivity() {
		return mActivity;
	}

	public void setActivity(Activity activity) {
		this.mActivity = activity;
	}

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
                // An offline device yields status "-1" with a network message and returns before
                // any params are built.
                if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                    result.setStatus("-1", "网络异常，请检查网络状态", false);
                    notifyChange(result);
                    return;
                }
                String paramStr = null;
                if (params != null) {
                    paramStr = buildParams(params);
                }
                String content = null;
                PostHttps postHttps = new PostHttps();
                content = postHttps.doPostRequest(baseUrl, paramStr);
                // A null or empty reply is reported as a timeout, and a body that is exactly "401"
                // becomes a fresh BaseResult with code "401".
                if (StringUtil.isEmpty(content)) {
                    result.setStatus("-1", "访问超时", false);
                    notifyChange(result);
                    return;
                } else if (content.equals("401")) {
                    notifyChange(new BaseResult("401", "token 过期", false));
                    return;
                }

                // If parseObject throws, result is still the blank instance from above. If
                // parseData throws, result is the parsed instance with its status overwritten to
                // "-1". parseData runs only when the server code is "0", and its return value is
                // not kept.
                try {
                    Log.d("RESPONSE", content);
                    result = JSON.parseObject(content, BaseResult.class);
                    if ("0".equals(result.getCode())) {
                        parseData(result);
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

	/**
	 * Follows the same flow as sendRequest, but on a new thread per call and without the response
	 * log, and both catch branches use the same load-error message.
	 */
	public void sendPostRequest(final Object... params) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				BaseResult result = new BaseResult();
				if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
					result.setStatus("-1", "网络异常，请检查网络状态", false);
					notifyChange(result);
					return;
				}
				String paramStr = null;
				if (params != null) {
					paramStr = buildParams(params);
				}
				String content = null;
				PostHttps postHttps = new PostHttps();
				content = postHttps.doPostRequest(baseUrl, paramStr);
				if (StringUtil.isEmpty(content)) {
					result.setStatus("-1", "访问超时", false);
					notifyChange(result);
					return;
				}else if(content.equals("401")){
					notifyChange(new BaseResult("401","token 过期",false));
					return;
				}

				try {

					result = JSON.parseObject(content, BaseResult.class);
					if ("0".equals(result.getCode())) {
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
	protected abstract String buildParams(Object... params);

	/**
	 * 子类实现，不同的服务器返回的数据逻辑不一致 这个方法给实现类使用 组建对象
	 * 
	 * @param result
	 * @throws Exception
	 */
	protected abstract Object parseData(BaseResult result) throws Exception;
}
