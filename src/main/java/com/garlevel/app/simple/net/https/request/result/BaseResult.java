/*
 * Generic server envelope with a string code, an error message, a success flag and the raw result,
 * plus a bean slot for the parsed payload. The three-argument constructor and setStatus let code
 * build a result directly, without parsing a response.
 */
package com.garlevel.app.simple.net.https.request.result;

/**
 * 服务器返回的通用结构 {code, errorMsg, success, result}，由 fastjson 解析；
 * bean 是子类 parseData 组建的对象。
 */
public class BaseResult {

	private String code;
	private String errorMsg;
	private boolean success;
	private Object result;
	private Object bean;

	public BaseResult() {
	}

	public BaseResult(String code, String errorMsg, boolean success) {
		setStatus(code, errorMsg, success);
	}

	public void setStatus(String code, String errorMsg, boolean success) {
		this.code = code;
		this.errorMsg = errorMsg;
		this.success = success;
	}

	/** token 过期 */
	public boolean isError401() {
		// Compares the string code, so a null code gives false and only the exact text "401"
		// matches.
		return "401".equals(code);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public void setBean(Object bean) {
		this.bean = bean;
	}
}
