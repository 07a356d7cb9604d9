/*
 * Builds a quoted key=value order string, signs it with the merchant RSA key, and appends the
 * URL-encoded signature and sign type. The Alipay PayTask then runs on a new thread. Its raw
 * result string is sent to the handler set through setmHandler as a message whose what is
 * SDK_PAY_FLAG, for PayResult to parse. setmHandler must be called before pay() for the result to
 * be delivered.
 */
package com.garlevel.app.simple.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.garlevel.app.simple.net.https.request.RequestHelper;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝支付：组建订单信息并用商户私钥签名，在子线程调用支付宝 SDK 的 PayTask，
 * 支付结果（原始字符串）以 Message(what = SDK_PAY_FLAG, obj = 结果) 发给 mHandler，由 PayResult 解析。
 * 支付是否成功以服务端收到的异步通知（notify_url）为准。
 */
public class AliPayHelper {

	public static final int SDK_PAY_FLAG = 1;

	/** 商户 PID、收款支付宝账号、商户 PKCS8 私钥：签约时由支付宝分配，不在本仓库中 */
	public static final String PARTNER = "";
	public static final String SELLER = "";
	public static final String RSA_PRIVATE = "";

	/**
	 * Read on the payment thread; when it is null, the result is dropped.
	 */
	private Handler mHandler;

	public void setmHandler(Handler mHandler) {
		this.mHandler = mHandler;
	}

	/**
	 * @param price   总金额（元）
	 * @param orderId 商户订单号
	 */
	public void pay(final Activity activity, String subject, String body, String price, String orderId) {
		String orderInfo = getOrderInfo(subject, body, price, orderId);
		String sign = sign(orderInfo);
		try {
			// The Base64 signature can contain '+', '/' and '='. It is URL-encoded so those
			// characters survive in the parameter string. If encoding fails, the raw signature is
			// used.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The signature covers orderInfo exactly as built, so any change to field order or quoting
		// in getOrderInfo changes what is signed.
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";

		// PayTask.pay 会阻塞，必须在子线程调用
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// Sent from the background thread; the handler's looper decides which thread
				// handles the result.
				if (mHandler != null) {
					mHandler.sendMessage(msg);
				}
			}
		}).start();
	}

	/** 订单信息，参数值用双引号括起 */
	private String getOrderInfo(String subject, String body, String price, String orderId) {
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"").append(PARTNER).append("\"");
		sb.append("&seller_id=\"").append(SELLER).append("\"");
		sb.append("&out_trade_no=\"").append(orderId).append("\"");
		sb.append("&subject=\"").append(subject).append("\"");
		sb.append("&body=\"").append(body).append("\"");
		sb.append("&total_fee=\"").append(price).append("\"");
		// The server address that receives the asynchronous payment notice comes from the
		// RequestHelper singleton.
		sb.append("&notify_url=\"").append(RequestHelper.getInstance().getAlipayCallback()).append("\"");
		sb.append("&service=\"mobile.securitypay.pay\"");
		sb.append("&payment_type=\"1\"");
		sb.append("&_input_charset=\"utf-8\"");
		return sb.toString();
	}

	/** RSA(SHA1) 签名，Base64 编码；私钥不可用时返回空串 */
	private String sign(String content) {
		try {
			// Any failure in decoding, parsing or signing is caught below and printed.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT));
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(key);
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the Base64 output free of line breaks, which would otherwise end up
			// inside the order string.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
