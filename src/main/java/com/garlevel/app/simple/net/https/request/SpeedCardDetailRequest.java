/*
 * Turns one identifier into an "id=" query string for a speed card detail request and reads the
 * "result" field of the response text into a SpeedCardDetailItem.
 */
package com.garlevel.app.simple.net.https.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.score.bean.SpeedCardDetailItem;

import org.json.JSONObject;

/**
 * 加速卡详情 SpeedCardDetailRequest
 */
public class SpeedCardDetailRequest extends HttpsBaseRequest {

    @Override
    protected String buildParams(Object... params) {
        String finalStr = null;
        try {

            // params[0] must be a String; a missing or non-String argument is caught below, and
            // the method then returns null instead of a query.
            String sn = (String)params[0];
            StringBuilder build = new StringBuilder();
            build.append("id=").append(sn);
            finalStr = build.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalStr;
    }

    @Override
    protected Object parseData(String dataStr) throws Exception {
        JSONObject json = new JSONObject(dataStr);
        // The outer text is read with org.json, so a missing "result" key throws and reaches the
        // caller through the declared exception; the inner text is then mapped by fastjson.
        SpeedCardDetailItem data = JSON.parseObject(json.getString("result"),new TypeReference<SpeedCardDetailItem>(){});
        return data;
    }
}
