/*
 * Builds a delete-order query from user id, token and order id, passed in that order as Strings,
 * and returns the response parsed as a fastjson JSONObject.
 */
package com.garlevel.app.simple.score.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;

public class DeleteOrderRequest extends HttpsBaseRequest {
  @Override
  protected String buildParams(Object... objs) {
    String[] paramNames = {
        "user_id=",
        "token=",
        "order_id="
    };

    StringBuilder sb = new StringBuilder();
    try {
      for(int i = 0; i < paramNames.length; i++) {
        if(i != 0) {
          sb.append("&");
        }
        // Fewer than three arguments, or a non-String one, ends in the catch and the method
        // returns null.
        sb.append(paramNames[i]).append((String)objs[i]);
      }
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
