/*
 * Ad data with a display address, a click target and its opening mode, an advertiser name, and
 * exposure and click callback addresses; each value is set on its own.
 */
package com.melritix.health.api.bean;

public class CokemetiAdInfo {
	private String adurl;    //广告展示地址
	/**
	 * Typed as Number, so any numeric subtype fits. Compare values via intValue(), because Integer
	 * 2 and Double 2.0 are not equal under equals().
	 */
	private Number ltype;    //点击打开类型,0表示webview打开，1表示跳转系统浏览器打开，2表示下载应用，3表示跳转到本地分类页
	private String lurl;     //点击跳转的地址
	private String name;     //广告商的名字
	private String vback;    //曝光回调地址
	private String cback;    //点击回调地址

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public Number getLtype() {
		return ltype;
	}

	public void setLtype(Number ltype) {
		this.ltype = ltype;
	}

	public String getLurl() {
		return lurl;
	}

	public void setLurl(String lurl) {
		this.lurl = lurl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVback() {
		return vback;
	}

	public void setVback(String vback) {
		this.vback = vback;
	}

	public String getCback() {
		return cback;
	}

	public void setCback(String cback) {
		this.cback = cback;
	}
}
