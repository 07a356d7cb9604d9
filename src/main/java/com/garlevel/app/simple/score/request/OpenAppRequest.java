/*
 * Sends the user, product, ap_sn and fap_sn values given at construction and ignores any arguments
 * passed to buildParams. parseData returns null, so callers get no parsed data from the response.
 */
package com.garlevel.app.simple.score.request;

import com.garlevel.app.simple.net.https.HttpsBaseRequest;

public class OpenAppRequest extends HttpsBaseRequest {
  private String user_id;
  private String token;
  private String product_id;
  private String ap_sn;
  private String fap_sn;

  public OpenAppRequest(String user_id, String token, String product_id, String ap_sn, String fap_sn) {
    this.user_id = user_id;
    this.token = token;
    this.product_id = product_id;
    this.ap_sn = ap_sn;
    this.fap_sn = fap_sn;
  }

  @Override
  protected String buildParams(Object... objs) {
    // Each entry already holds name and value; a null field is written as the text null, for
    // example product_id=null.
    String[] paramNames = {
        "user_id=" + user_id,
        "token=" + token,
        "product_id=" + product_id,
        "ap_sn=" + ap_sn,
        "fap_sn=" + fap_sn
    };

    StringBuilder sb = new StringBuilder();
    try {
      for(int i = 0; i < paramNames.length; i++) {
        if(i != 0) {
          sb.append("&");
        }
        sb.append(paramNames[i]);
      }
      return sb.toString();
    } catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  protected Object parseData(String dataStr) throws Exception {
    return null;
  }
}
