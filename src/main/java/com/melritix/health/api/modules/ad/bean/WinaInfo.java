/*
 * Groups four Wina ad slots: popup, banner and full each hold one WinaAdInfo, while flowinfo holds
 * a WinaFlowAdInfo wrapping a list of them. Any slot never set stays null, so readers must check
 * each one.
 */
package com.melritix.health.api.modules.ad.bean;

public class WinaInfo {

	private WinaAdInfo popup;
	private WinaAdInfo banner;
	private WinaFlowAdInfo flowinfo;
	private WinaAdInfo full;

	public WinaAdInfo getPopup() {
		return popup;
	}

	public void setPopup(WinaAdInfo popup) {
		this.popup = popup;
	}

	public WinaAdInfo getBanner() {
		return banner;
	}

	public void setBanner(WinaAdInfo banner) {
		this.banner = banner;
	}

	public WinaFlowAdInfo getFlowinfo() {
		return flowinfo;
	}

	public void setFlowinfo(WinaFlowAdInfo flowinfo) {
		this.flowinfo = flowinfo;
	}

	public WinaAdInfo getFull() {
		return full;
	}

	public void setFull(WinaAdInfo full) {
		this.full = full;
	}

}
