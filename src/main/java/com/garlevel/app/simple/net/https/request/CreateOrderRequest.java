/*
 * Builds the order-creation form body from ten positional String params and returns the reply as a
 * fastjson JSONObject.
 */
package com.garlevel.app.simple.net.https.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;

/**
 * 创建订单接口
 * 
 */
public class CreateOrderRequest extends HttpsBaseRequest {

	@Override
	protected String buildParams(Object... params) {

		String[] paramKeys = { "user_id=", "token=", "order_money=", "quantity=", "score_goods_id=", "ap_sn=", "fap_sn=", "mac=", "device_id=", "platform=" };

		StringBuilder sb = new StringBuilder();
		try {
			for (int i = 0; i < paramKeys.length; i++) {
				if (i != 0) {
					sb.append("&");
				}
				// Each key already carries its "=", which gives e.g. user_id=7&token=abc&... If
				// there are too few params or one is not a String, the exception is caught and
				// null is returned, so the base class skips the POST.
				sb.append(paramKeys[i]).append((String) params[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return sb.toString();
	}

	@Override
	protected Object parseData(String dataStr) throws Exception {
		JSONObject json = JSON.parseObject(dataStr, JSONObject.class);
		return json;
	}

}
