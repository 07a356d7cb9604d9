/*
 * Builds the body for a user-log upload from the UserLog in params[0] and ignores the response
 * data, so sendRequest in BaseRequest2 leaves the bean null.
 */
package com.garlevel.app.simple.net.https.request;

import com.melritix.health.api.bean.UserLog;
import com.garlevel.app.simple.net.https.request.result.BaseResult;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUserLogRequest extends BaseRequest2 {
	
	@Override
	protected NameValuePair[] buildParams(Object... params) {
		NameValuePair[] pairs = null;
		try {
			UserLog log = (UserLog)params[0];
			JSONObject json = new JSONObject();
			JSONObject jsonP = new JSONObject();
			jsonP.put("user_id", log.getUser_id());
			jsonP.put("device_id", log.getDevice_id());
			jsonP.put("sn", log.getSn());
			jsonP.put("imsi", log.getImsi());
			jsonP.put("imei", log.getImei());
			jsonP.put("phone", log.getPhone());
			jsonP.put("url", log.getUrl());
			jsonP.put("operationcode", log.getOperationcode());
			jsonP.put("phone_model", log.getPhone_model());
			jsonP.put("platform_os", log.getPlatform_os());
			jsonP.put("sys_version", log.getSys_version());
			jsonP.put("mac", log.getMac());
			jsonP.put("x_code", log.getX_code());
			jsonP.put("y_code", log.getY_code());

			// The fourteen fields are nested as a JSON string rather than an object, e.g.
			// {"data":"{\"user_id\":...}"}, and the whole text travels as the single form value
			// jsonString.
			json.put("data", jsonP.toString());
			pairs = new NameValuePair[1];
			pairs[0] = new BasicNameValuePair("jsonString", json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return pairs;
	}

	@Override
	protected Object parseData(BaseResult result) throws Exception {
		return null;
	}
}
