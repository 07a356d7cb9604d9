/*
 * Appends UTF-8 URL-encoded query pairs, given as alternating names and values, to a URL.
 */
package com.melritix.health.api;

import android.text.TextUtils;

import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class UrlUtils {

    public static String getGetUrl(String url, String... params) {
        if (params != null) {
            // Integer division drops a trailing unpaired name, e.g. [a, 1, b] yields only a=1.
            NameValuePair[] nvp = new NameValuePair[params.length / 2];
            for (int i = 0; i < params.length / 2; i++) {
                nvp[i] = new BasicNameValuePair(params[i * 2],
                        "null".equals(params[i * 2 + 1]) ? "" : params[i * 2 + 1]);
            }
            String param = URLEncodedUtils.format(Arrays.asList(nvp), "utf-8");
            // With no pairs, e.g. params [""], no question mark is added.
            if (!TextUtils.isEmpty(param)) {
                url = new StringBuilder(url).append("?").append(param).toString();
            }
        }
        return url;
    }
}
