/*
 * Builds the redeem form body from six positional String params plus a fixed platform_os=1, and
 * returns the reply as a fastjson JSONObject.
 */
package com.garlevel.app.simple.net.https.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;

public class RedeemRequest extends HttpsBaseRequest {

	@Override
	protected String buildParams(Object... params) {
		String[] paramKeys = { "user_id=", "token=", "goods_id=", "mac=", "ap_sn=", "fap_sn=" };
		StringBuilder sb = new StringBuilder();
		try {
			for (int i = 0; i < paramKeys.length; i++) {
				if (i != 0) {
					sb.append("&");
				}
				sb.append(paramKeys[i]).append((String) params[i]);
			}
			// This is appended after the loop, so the body ends e.g. ...&fap_sn=X&platform_os=1. A
			// failure inside the loop returns null instead, and the POST is skipped.
			sb.append("&platform_os=1");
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
