/*
 * Contract for GET and POST calls with name-value parameters, each returning a String.
 */
package com.garlevel.app.simple.net.https.request.net;

import org.apache.http.NameValuePair;

public interface HttpApi {
	String doGetRequest(String url, NameValuePair[] values);
	String doPostRequest(String url, NameValuePair[] params, String body);
}
