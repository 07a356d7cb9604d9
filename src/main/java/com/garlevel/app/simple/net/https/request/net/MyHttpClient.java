/*
 * Adapts NameValuePair arrays to PostHttps.request. encode builds a url-encoded form string, which
 * GET appends to the URL and POST sends as the body.
 */
package com.garlevel.app.simple.net.https.request.net;

import com.garlevel.app.simple.net.https.PostHttps;

import org.apache.http.NameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * HttpApi 的实现：GET 时参数拼在 url 后，POST 时参数作表单正文。
 * 网络出错返回 null，HTTP 401 返回 "401"。
 */
public class MyHttpClient implements HttpApi {

	@Override
	public String doGetRequest(String url, NameValuePair[] values) {
		try {
			String query = encode(values);
			if (query.length() > 0) {
				url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
			}
			return PostHttps.request(url, null);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * body 只是调用方标明的请求方式（"post"），正文由 params 组成。
	 */
	@Override
	public String doPostRequest(String url, NameValuePair[] params, String body) {
		try {
			// encode never returns null, so even null params send a POST with an empty body rather
			// than a GET.
			return PostHttps.request(url, encode(params));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String encode(NameValuePair[] values) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		if (values != null) {
			for (NameValuePair pair : values) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
				// A null value still emits the name, so a pair a with null encodes as a=.
				// URLEncoder turns spaces into +.
				if (pair.getValue() != null) {
					sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
			}
		}
		return sb.toString();
	}
}
