/*
 * Maps nine positional String params to the pairs for a device-info upload and passes the parsed
 * BaseResult through unchanged.
 */
package com.garlevel.app.simple.net.https.request;

import com.garlevel.app.simple.net.https.request.result.BaseResult;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DoUpLoadRequest extends BaseRequest2 {
	
	@Override
	protected NameValuePair[] buildParams(Object... params) {
		// Params must come in the order of these slots. Fewer than nine, or a non-String element,
		// throws here, outside the base class's try blocks, so no result reaches observers.
		NameValuePair[] nvps = new NameValuePair[9];
		nvps[0] = new BasicNameValuePair("deviceid", (String)params[0]);
		nvps[1] = new BasicNameValuePair("imsi", (String)params[1]);
		nvps[2] = new BasicNameValuePair("phone_model", (String)params[2]);
		nvps[3] = new BasicNameValuePair("platform_os", (String)params[3]);
		nvps[4] = new BasicNameValuePair("mac", (String)params[4]);
		nvps[5] = new BasicNameValuePair("jPushid", (String)params[5]);
		nvps[6] = new BasicNameValuePair("sn", (String)params[6]);
		nvps[7] = new BasicNameValuePair("channel", (String)params[7]);
		nvps[8] = new BasicNameValuePair("imei", (String)params[8]);
		return nvps;
	}

	@Override
	protected Object parseData(BaseResult result) throws Exception {
		// Returning the result itself makes BaseRequest2.sendRequest store it as its own bean.
		return result;
	}

}
