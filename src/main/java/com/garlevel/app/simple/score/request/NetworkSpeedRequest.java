/*
 * Sends user id and token and turns the response's result into a NetworkSpeed object, stored back
 * into the same BaseResult.
 */
package com.garlevel.app.simple.score.request;

import com.garlevel.app.simple.net.https.HttpsBaseRequest2;
import com.garlevel.app.simple.net.https.request.result.BaseResult;
import com.garlevel.app.simple.score.bean.NetworkSpeed;
import com.garlevel.app.simple.utils.JsonTools;

public class NetworkSpeedRequest extends HttpsBaseRequest2 {
  @Override
  protected String buildParams(Object... objs) {
    // Expects the user id then the token as Strings, appended as given, so "u1" and "t9" give
    // user_id=u1&token=t9.
    String user_id = (String) objs[0];
    String token = (String) objs[1];


    String url = null;
    try {
      StringBuilder stringBuilder = new StringBuilder();

      stringBuilder.append("user_id=").append(user_id)
          .append("&").append("token=").append(token);

      url = stringBuilder.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return url;
  }

  @Override
  protected Object parseData(BaseResult obj) throws Exception {
    // The result is converted through its string form before being mapped to NetworkSpeed.
    String dataStr = obj.getResult().toString();
    NetworkSpeed networkSpeed = JsonTools.getObject(dataStr,  NetworkSpeed.class);
    obj.setResult(networkSpeed);
    return obj;
  }
}
