/*
 * Builds a GET URL by appending UTF-8 form-encoded key/value pairs to a base URL.
 */
package com.garlevel.app.simple.net;

import com.garlevel.app.simple.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class UrlUtils {

    public static String getGetUrl(String wholeUrl, String... paramList) {
        if (paramList == null)
            return wholeUrl;

        // Arguments alternate key and value. An odd trailing key is dropped, and the literal value
        // null becomes empty, so (u, a, 1, b, null) gives u?a=1&b=. With no pairs the base comes
        // back unchanged.
        NameValuePair[] paramLists = new NameValuePair[paramList.length / 2];
        for (int i = 0; i < paramList.length / 2; i++) {
            paramLists[i] = new BasicNameValuePair(paramList[i * 2], "null".equals(paramList[i * 2 + 1]) ? ""
                    : paramList[i * 2 + 1]);
        }

        String param = URLEncodedUtils.format(new ArrayList<NameValuePair>(Arrays.asList(paramLists)), "utf-8");
        return StringUtil.isNotEmpty(param) ? new StringBuilder(wholeUrl).append("?").append(param).toString()
                : wholeUrl;
    }
}
