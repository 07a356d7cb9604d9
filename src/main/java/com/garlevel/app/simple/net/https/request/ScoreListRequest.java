/*
 * Requests a page of score records from five positional String params and parses the reply's
 * result field into a list of ScoreItem.
 */
package com.garlevel.app.simple.net.https.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.melritix.health.api.bean.ScoreItem;

import java.util.ArrayList;

import org.json.JSONObject;

public class ScoreListRequest extends HttpsBaseRequest {
	
	@Override
	protected String buildParams(Object... params) {
		String[] paramKeys = { "user_id=", "token=", "score_type=" ,"pageno=" ,"pagesize="};
		StringBuilder sb = new StringBuilder();
		try {
			for (int i = 0; i < paramKeys.length; i++) {
				if (i != 0) {
					sb.append("&");
				}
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
		ArrayList<ScoreItem> data = null;
		// org.json reads the result field as text, and fastjson then decodes it, with the
		// anonymous TypeReference keeping the element type. A missing field throws, which the base
		// class reports as status 1.
		JSONObject json = new JSONObject(dataStr);
		String result = json.getString("result");
		data = JSON.parseObject(result,
				new TypeReference<ArrayList<ScoreItem>>() {
				});

		return data;

	}

}
