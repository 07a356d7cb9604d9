/*
 * Asks whether an order can be paid, sending the current user's id and token from UserUtils plus
 * the order id given at construction, and returns the response as an org.json JSONObject.
 */
package com.garlevel.app.simple.score.request;

import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.user.UserUtils;

import org.json.JSONObject;

public class OrderCanPay extends HttpsBaseRequest {
  private String orderId;

  public OrderCanPay(String orderId) {
    this.orderId = orderId;
  }

  /**
   * The passed URL is ignored; the order-can-pay address from HttpUrlManager is always used.
   */
  @Override
  public void setBaseUrl(String baseUrl) {
    super.setBaseUrl(HttpUrlManager.getInstance().getOrderCanPay());

  }

  @Override
  protected String buildParams(Object... objs) {
    StringBuilder sb = new StringBuilder();
    sb.append("user_id=").append(UserUtils.getInstance().getUserid())
        .append("&token=").append(UserUtils.getInstance().getToken())
        .append("&order_id=").append(orderId);

    return sb.toString();
  }

  @Override
  protected Object parseData(String dataStr) throws Exception {
    JSONObject jobj = new JSONObject(dataStr);
    return jobj;
  }
}
