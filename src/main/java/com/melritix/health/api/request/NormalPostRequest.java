/*
 * A Volley POST that sends the given map as a form body and decodes the reply through
 * JsonUTF8Request.parseUtf8Json. The success listener is kept here because the base Request class
 * only keeps the error listener.
 */
package com.melritix.health.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

/**
 * 以表单（application/x-www-form-urlencoded）方式POST键值对，响应按UTF-8解析为JSONObject。
 */
public class NormalPostRequest extends Request<JSONObject> {

    private final Map<String, String> mParams;
    private final Response.Listener<JSONObject> mListener;

    public NormalPostRequest(String url, Map<String, String> params, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        mParams = params;
        mListener = listener;
    }

    /**
     * Volley's default getBody encodes this map as URL-encoded form fields; a null or empty map
     * sends no body.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return JsonUTF8Request.parseUtf8Json(response);
    }

    /**
     * A null listener is allowed, and the response is then dropped without error.
     */
    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
