/*
 * A Volley request that yields a JSONObject. The constructor picks the HTTP method from whether a
 * JSON body was given. Parsing lives in the static parseUtf8Json so that NormalPostRequest can
 * decode its responses the same way.
 */
package com.melritix.health.api.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回JSONObject的请求，响应体一律按UTF-8解码（不看响应头里的charset）。
 * jsonRequest为null时发GET，否则把它作为JSON体POST出去。
 */
public class JsonUTF8Request extends JsonRequest<JSONObject> {

    public JsonUTF8Request(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // A null jsonRequest gives a GET with a null body; any other value is serialized with
        // toString() and sent as a POST body.
        super(jsonRequest == null ? Request.Method.GET : Request.Method.POST, url,
                jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return parseUtf8Json(response);
    }

    /**
     * Package-private and shared with NormalPostRequest, so a change here alters the parsing of
     * both request types.
     */
    static Response<JSONObject> parseUtf8Json(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, "UTF-8");
            // The cache entry comes from the response headers even though the charset header is
            // ignored. Both failure kinds become a ParseError, which Volley hands to the error
            // listener and not to the success listener.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
