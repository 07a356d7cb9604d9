/*
 * One blocking request path. request opens the connection, writes any form body and maps the
 * status code, and read drains the response. doPostRequest is the instance entry point that always
 * posts. Because it blocks for up to the connect and read timeouts, it must not run on the Android
 * main thread.
 */
package com.garlevel.app.simple.net.https;

import com.garlevel.app.simple.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 以表单方式 POST（或 GET）到接口，返回响应正文；网络出错返回 null，HTTP 401 返回 "401"。
 */
public class PostHttps {

	private static final String TAG = PostHttps.class.getSimpleName();
	private static final int TIMEOUT = 15000;

	public String doPostRequest(String url, String params) {
		// Null params become an empty string, so this always sends a POST with Content-Length 0
		// rather than falling through to GET.
		return request(url, params == null ? "" : params);
	}

	/**
	 * @param form 表单正文；为 null 时发 GET
	 */
	public static String request(String url, String form) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setUseCaches(false);
			if (form != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				byte[] body = form.getBytes("UTF-8");
				// Fixed-length streaming sends Content-Length up front instead of buffering or
				// chunking the body.
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
				return "401";
			}
			// Any status other than 200 or 401, such as 404 or 500, is logged and returns null,
			// the same as a network failure.
			if (code != HttpURLConnection.HTTP_OK) {
				Log.d(TAG, "http code " + code + " : " + url);
				return null;
			}
			return read(conn.getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** 读出全部响应正文（UTF-8） */
	private static String read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
