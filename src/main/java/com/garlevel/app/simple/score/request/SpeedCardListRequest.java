/*
 * Requests one page of speed cards for a pay type and returns them as an ArrayList of
 * SpeedCardItem taken from the response's result field.
 */
package com.garlevel.app.simple.score.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlevel.app.simple.net.https.HttpsBaseRequest;
import com.garlevel.app.simple.score.bean.SpeedCardItem;

import java.util.ArrayList;

import org.json.JSONObject;

public class SpeedCardListRequest extends HttpsBaseRequest {
  @Override
  protected String buildParams(Object... objs) {
    // SpeedCardGridFragment passes 0, 100 and score or money, giving
    // pageno=0&pagesize=100&pay_type=score.
    String[] paramNames = {
        "pageno=",
        "pagesize=",
        "pay_type="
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
    // org.json extracts result as a string, which fastjson then maps into items.
    JSONObject json = new JSONObject(dataStr);
    ArrayList<SpeedCardItem> items = JSON.parseObject(json.getString("result"),new TypeReference<ArrayList<SpeedCardItem>>(){});
    return items;
  }
}
