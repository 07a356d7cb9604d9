/*
 * Unpacks the success, code, result and errorMsg envelope from a Volley JSON reply and routes it
 * to getResult or getError.
 */
package com.garlevel.app.simple.net.http;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的请求回调类
 * */
public abstract class JsonListener<T> implements Response.Listener<JSONObject> {

   @Override
   public void onResponse(JSONObject response) {
      try {
         String code = response.has("code") ? response.getString("code") : null;
         Object result = response.has("result") && !TextUtils.isEmpty(response.getString("result")) ? response.get("result") : null;
         String errorMsg = response.has("errorMsg") ? response.getString("errorMsg") : null;
         boolean success = response.has("success") && response.getBoolean("success");
         // Success needs both success true and code reading as 0. A missing result, an empty one
         // or the string null reaches getResult as null. Otherwise getError gets errorMsg, which
         // may be null. A JSONException calls neither method.
         if (success && "0".equals(code)) {

            if (result != null && !result.equals("null")) {
               getResult((T) result);
            } else {
               getResult(null);
            }
         } else {
            getError(errorMsg);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /** 获得服务器结果 */
   public abstract void getResult(T result);

   /** 获得错误信息 */
   public abstract void getError(String errorMsg);

}
