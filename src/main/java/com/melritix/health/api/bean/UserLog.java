/*
 * Holds user and device details for one logged operation and renders them as JSON text by hand.
 * toString builds the quoted key-value pairs without braces, and toJsonString wraps them as the
 * object under a data key. Every value is written quoted as a string, and platform_os starts as
 * "1".
 */
package com.melritix.health.api.bean;

public class UserLog {
	private String user_id;
	private String device_id;
	private String sn;
	private String imsi;
	private String imei;
	private String phone;
	private String url;// 操作地址
	private String operationcode;// 操作名
	private String platform_os = "1";// 平台 2：ios，1安卓
	private String phone_model;// 手机型号
	private String sys_version;// SDK (sys_version)版本号
	private String x_code;// x坐标
	private String y_code;// y坐标
	private String mac;// mac地址
	private String reg_from;//注册来源

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getOperationcode() {
		return operationcode;
	}

	public void setOperationcode(String operationcode) {
		this.operationcode = operationcode;
	}

	public String getPhone_model() {
		return phone_model;
	}

	public void setPhone_model(String phone_model) {
		this.phone_model = phone_model;
	}

	/**
	 * Defaults to "1" even when never set, so the output carries it while other unset fields print
	 * as null.
	 */
	public String getPlatform_os() {
		return platform_os;
	}

	public void setPlatform_os(String platform_os) {
		this.platform_os = platform_os;
	}

	public String getSys_version() {
		return sys_version;
	}

	public void setSys_version(String sys_version) {
		this.sys_version = sys_version;
	}

	public String getX_code() {
		return x_code;
	}

	public void setX_code(String x_code) {
		this.x_code = x_code;
	}

	public String getY_code() {
		return y_code;
	}

	public void setY_code(String y_code) {
		this.y_code = y_code;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getReg_from() {
		return reg_from;
	}

	public void setReg_from(String reg_from) {
		this.reg_from = reg_from;
	}

	/**
	 * Writes thirteen pairs in a fixed order, with platform_os before operationcode; mac and
	 * reg_from are stored but not written. StringBuffer appends a null field as the word null,
	 * giving e.g. "imsi":"null".
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\"user_id\":\"");
		sb.append(this.getUser_id());
		sb.append("\"");
		sb.append(",");

		sb.append("\"device_id\":\"");
		sb.append(this.getDevice_id());
		sb.append("\"");
		sb.append(",");

		sb.append("\"sn\":\"");
		sb.append(this.getSn());
		sb.append("\"");
		sb.append(",");

		sb.append("\"imsi\":\"");
		sb.append(this.getImsi());
		sb.append("\"");
		sb.append(",");

		sb.append("\"imei\":\"");
		sb.append(this.getImei());
		sb.append("\"");
		sb.append(",");

		sb.append("\"phone\":\"");
		sb.append(this.getPhone());
		sb.append("\"");
		sb.append(",");

		sb.append("\"url\":\"");
		sb.append(this.getUrl());
		sb.append("\"");
		sb.append(",");

		sb.append("\"platform_os\":\"");
		sb.append(this.getPlatform_os());
		sb.append("\"");
		sb.append(",");

		sb.append("\"operationcode\":\"");
		sb.append(this.getOperationcode());
		sb.append("\"");
		sb.append(",");

		sb.append("\"phone_model\":\"");
		sb.append(this.getPhone_model());
		sb.append("\"");
		sb.append(",");

		sb.append("\"sys_version\":\"");
		sb.append(this.getSys_version());
		sb.append("\"");
		sb.append(",");

		sb.append("\"x_code\":\"");
		sb.append(this.getX_code());
		sb.append("\"");
		sb.append(",");

		// Last pair, so no comma follows; the closing braces come from toJsonString.
		sb.append("\"y_code\":\"");
		sb.append(this.getY_code());
		sb.append("\"");

		return sb.toString();
	}

	/**
	 * Adds {"data":{ before and }} after the toString text, e.g.
	 * {"data":{"user_id":"7",...,"y_code":"null"}} when only user_id is "7". It relies on toString
	 * having no braces of its own; adding them there would double them.
	 */
	public String toJsonString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("\"data\":").append("{");
		sb.append(this.toString());
		sb.append("}");
		sb.append("}");
		return sb.toString();
	}
}
