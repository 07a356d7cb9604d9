/*
 * Wraps a list of WinaAdInfo entries; getAds returns null until setAds is called.
 */
package com.melritix.health.api.modules.ad.bean;

import java.util.List;

public class WinaFlowAdInfo {

	private List<WinaAdInfo> ads;

	public List<WinaAdInfo> getAds() {
		return ads;
	}

	public void setAds(List<WinaAdInfo> ads) {
		this.ads = ads;
	}

}
