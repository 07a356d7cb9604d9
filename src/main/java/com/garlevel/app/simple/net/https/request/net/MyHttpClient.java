package com.garlevel.app.simple.net.https.request.net;

import com.garlevel.app.simple.net.https.PostHttps;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HttpApi 的实现：GET 时参数拼在 url 后，POST 时参数作表单正文。
 * 网络出错返回 null，HTTP 401 返回 "401"。
 */
public class MyHttpClient implements HttpApi {

	private static final int TIMEOUT = 15000;

	@Override
	public String doGetRequest(String url, NameValuePair[] values) {
		HttpURLConnection conn = null;
		try {
			String query = encode(values);
			if (query.length() > 0) {
				url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setUseCaches(false);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
				return "401";
			}
			if (code != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return PostHttps.read(conn.getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * body 只是调用方标明的请求方式（"post"），正文由 params 组成。
	 */
	@Override
	public String doPostRequest(String url, NameValuePair[] params, String body) {
		try {
			return new PostHttps().doPostRequest(url, encode(params));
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
				if (pair.getValue() != null) {
					sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
			}
		}
		return sb.toString();
	}
}
