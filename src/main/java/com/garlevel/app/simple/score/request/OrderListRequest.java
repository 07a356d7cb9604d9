/*
 * Requests a page of a user's orders filtered by order status and returns them as a LinkedList of
 * OrderItem.
 */
package com.garlevel.app.simple.score.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.score.bean.OrderItem;

import java.util.LinkedList;

import org.json.JSONObject;

public class OrderListRequest extends HttpsBaseRequest {
  @Override
  protected String buildParams(Object... objs) {
    // Arguments must be Strings in this order: user id, token, status, page number, page size;
    // fewer than five make buildParams return null.
    String[] paramNames = {
        "user_id=",
        "token=",
        "order_status=",
        "pageno=",
        "pagesize="
    };

    StringBuilder sb = new StringBuilder();
    try {
      for(int i = 0; i < paramNames.length; i++) {
        if(i != 0) {
          sb.append("&");
        }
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
    // Only the result field is mapped; a response without it makes getString throw.
    JSONObject json = new JSONObject(dataStr);
    LinkedList<OrderItem> items = JSON.parseObject(json.getString("result"), new TypeReference<LinkedList<OrderItem>>() {
    });
    return items;
  }
}
