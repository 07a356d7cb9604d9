/*
 * Sends eight statistics fields taken from a StatisticsBean as name-value pairs and parses nothing
 * from the reply.
 */
package com.garlevel.app.simple.net.https.request;

import com.garlevel.app.simple.bean.StatisticsBean;
import com.garlevel.app.simple.net.https.request.result.BaseResult;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class StatisticsRequest extends BaseRequest2 {

    @Override
    protected NameValuePair[] buildParams(Object... params) {
        // The array size is fixed at eight, and each index below fills one slot, so adding a field
        // means growing this size as well.
        NameValuePair[] mParams = new NameValuePair[8];

        // There is no try block here, so an empty params array or an argument that is not a
        // StatisticsBean throws straight to the caller.
        StatisticsBean statisticsBean = (StatisticsBean) params[0];

        mParams[0] = new BasicNameValuePair("device_id", statisticsBean.getDeviceId());
        mParams[1] = new BasicNameValuePair("product_id", statisticsBean.getProductId());
        // The bean's AP serial is sent under the short key "sn".
        mParams[2] = new BasicNameValuePair("sn", statisticsBean.getApSn());
        mParams[3] = new BasicNameValuePair("os", statisticsBean.getOs());
        mParams[4] = new BasicNameValuePair("product_type", statisticsBean.getProductType());
        mParams[5] = new BasicNameValuePair("type", statisticsBean.getType());
        mParams[6] = new BasicNameValuePair("user_id", statisticsBean.getUserId());
        mParams[7] = new BasicNameValuePair("biz_code", statisticsBean.getBizCode());

        return mParams;
    }

    @Override
    protected Object parseData(BaseResult result) throws Exception {
        return null;
    }

}
