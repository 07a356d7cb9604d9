/*
 * Sends user_id and token as a form body, e.g. user_id=7&token=abc, and hands the raw response
 * string back as the data unchanged.
 */
package com.garlevel.app.simple.net.https.request;

import com.garlevel.app.simple.net.https.HttpsBaseRequest;

/**
 * 个人积分信息接口请求
 *
 */

public class ScoreRequest extends HttpsBaseRequest {

    @Override
    protected String buildParams(Object... params) {
        String s = null;
        try {
            String user_id = (String) params[0];
            String token = (String) params[1];
            StringBuilder pars = new StringBuilder();
            pars.append("user_id=").append(user_id)
                    .append("&");
            pars.append("token=").append(token);
            s = pars.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    protected Object parseData(String dataStr) throws Exception {
        return dataStr;
    }
}
