/*
 * Reports a product page view to the server as a fire-and-forget GET request.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;

import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.user.UserUtils;

public class ProductDetailUtil {

	public static void addPv(Context context,int productId,String product_type){
		// Query parameters are passed as alternating name/value pairs, joining the user, product,
		// device and access-point identifiers onto the page-view endpoint.
		String realUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().getPV(), "user_id",
				UserUtils.getInstance().getUserid(), "product_id", String.valueOf(productId), "sn",
				APUtils.getApSn() , "product_type",product_type, "biz_code", APUtils.getBizCode(), "device_id",
				DeviceUtil.getDeviceid(), "os", "1");
		// The response body is ignored; only failures are logged.
		RequestManager.instance().addRequest(context, realUrl, new JsonListener<String>() {
			@Override
			public void getResult(String t) {
				if (StringUtil.isEmpty(t)) {
					return;
				}
			}

			@Override
			public void getError(String errorMsg) {
				Log.e("ProductDetailUtil", errorMsg);
			}
		});
	}
}
