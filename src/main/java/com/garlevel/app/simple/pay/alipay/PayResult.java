/*
 * Pulls the resultStatus value out of the SDK result string with a regex and leaves it null if the
 * input is null or has no such field.
 */
package com.garlevel.app.simple.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝 SDK 返回的结果串：resultStatus={...};memo={...};result={...}
 * resultStatus：9000 支付成功，8000 等待确认，其他为失败。
 */
public class PayResult {

	private static final Pattern RESULT_STATUS = Pattern.compile("resultStatus=\\{([^}]*)\\}");

	private String resultStatus;

	public PayResult(String rawResult) {
		if (rawResult != null) {
			// The group is everything between the braces up to the first '}', so
			// "resultStatus={9000};memo={}" yields "9000".
			Matcher m = RESULT_STATUS.matcher(rawResult);
			if (m.find()) {
				resultStatus = m.group(1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
