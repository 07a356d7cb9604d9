package com.garlevel.app.simple.net.https;

/**
 * HttpsBaseRequest 的请求结果：status 1 为网络或解析错误，401 为 token 过期，2 为成功（data 为 parseData 的结果）。
 */
public class Result {

	private int status;
	private String msg;
	private Object data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public boolean isSuc() {
		// Only status 2 counts as success; status 1 and status 401 are both failures.
		return status == 2;
	}
}
