/*
 * Builds a redeem query from six String arguments (user id, token, goods id, mac, ap_sn, fap_sn)
 * and returns the response as a fastjson JSONObject.
 */
package com.garlevel.app.simple.score.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;

public class RedeemRequest extends HttpsBaseRequest {
  @Override
  protected String buildParams(Object... objs) {
    String[] paramNames = {
        "user_id=",
        "token=",
        "goods_id=",
        "mac=",
        "ap_sn=",
        "fap_sn="
    };

    StringBuilder sb = new StringBuilder();
    try {
      for(int i = 0; i < paramNames.length; i++) {
        if(i != 0) {
          sb.append("&");
        }
        sb.append(paramNames[i]).append((String)objs[i]);
      }
      // Appended after the loop, so every redeem query ends with platform_os=1 whatever the
      // arguments are.
      sb.append("&platform_os=").append(1);
      return sb.toString();
    } catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  @Override
  protected Object parseData(String dataStr) throws Exception {
    JSONObject json = JSON.parseObject(dataStr, JSONObject.class);
    return json;
  }
}
