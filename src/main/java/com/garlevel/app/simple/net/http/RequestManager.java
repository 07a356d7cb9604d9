/*
 * Queues Volley requests through one lazily created RequestQueue. There are three request kinds:
 * JSON requests with an optional error listener and Volley caching off, JsonListener requests that
 * save each reply in HttpCacheManager under its URL and replay it when there is no connection, and
 * plain string requests.
 */
package com.garlevel.app.simple.net.http;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garlevel.app.simple.manager.HttpCacheManager;
import com.melritix.health.api.request.JsonUTF8Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {

   private static RequestManager requestManager;
   private RequestQueue mQueue;
   /**
    * The queue is built from the first context passed in; contexts from later calls are ignored
    * for this.
    */
   private void initRequestQueue(Context context) {
      if (mQueue == null) {
         mQueue = Volley.newRequestQueue(context);
      }
   }

   public static RequestManager instance() {
      if (requestManager == null) {
         requestManager = new RequestManager();
      }
      return requestManager;
   }

   public void addRequest(final Context context, final String url, final JSONObject jsonObject,
                          final Response.Listener<JSONObject> listener) {

      // Passes no error listener, so failures of these requests are dropped silently.
      addRequest(context, url, jsonObject, listener, null);
   }

   public void addRequest(final Context context, final String url, final JSONObject jsonObject, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

      initRequestQueue(context);
      JsonUTF8Request request = new JsonUTF8Request(url, jsonObject,
              listener,
              new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                    // This wrapper lets errorListener be null.
                    if (errorListener != null) errorListener.onErrorResponse(error);
                 }
              });
      // Disables Volley's own response cache for this request kind.
      request.setShouldCache(false);
      mQueue.add(request);
   }

   public void addRequest(final Context context, final String url, final JsonListener<?> listener) {
      // URLs containing start are printed to standard output before queuing.
      if (url.contains("start")) {
         System.out.println(url);
      }
      initRequestQueue(context);
      JsonUTF8Request request = new JsonUTF8Request(url, null,
              new Response.Listener<JSONObject>() {

                 @Override
                 public void onResponse(JSONObject response) {
                    // Saved before delivery, so the cached copy is the latest reply even if the
                    // listener throws.
                    HttpCacheManager.save(context, url, response);
                    if (listener != null)
                       listener.onResponse(response);
                 }
              },

              new Response.ErrorListener() {

                 @Override
                 public void onErrorResponse(VolleyError error) {
                    // 无网络时读取缓存
                    if (error instanceof NoConnectionError) {
                       // Only NoConnectionError falls back to the cache. The cached JSON goes
                       // through the same onResponse path, so JsonListener parses it exactly like
                       // a live reply. Timeouts, server errors or an empty cache end in getError
                       // with a fixed message.
                       JSONObject jo = HttpCacheManager.read(context, url);
                       if (listener != null && jo != null) {
                          listener.onResponse(jo);
                          return;
                       }
                    }
                    // 无缓存或其他错误时通知失败
                    if (listener != null)
                       listener.getError("网络异常，请检查网络状态");
                 }
              });
      mQueue.add(request);
   }

   /** 普通的文本加载 */
   public void addStringRequest(final Context context, final String url, final Response.Listener<String> listener) {
      if (url.contains("start")) {
         System.out.println(url);
      }
      initRequestQueue(context);
      StringRequest request = new StringRequest(url,
              new Response.Listener<String>() {

                 @Override
                 public void onResponse(String s) {

                    try {
                       // Parsed only so that a stack trace is logged when the body is not JSON;
                       // the listener always gets the raw string.
                       new JSONObject(s);
                    } catch (JSONException e) {
                       e.printStackTrace();
                    }
                    if (listener != null)
                       listener.onResponse(s);
                 }
              },

              new Response.ErrorListener() {

                 // Errors are ignored, so the listener never hears about a failed string request.
                 @Override
                 public void onErrorResponse(VolleyError volleyError) {
                 }
              });

      mQueue.add(request);
   }

}
