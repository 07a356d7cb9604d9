/*
 * Ad slot data that extends the serializable AdInfo base and pairs one download address and one
 * target address with lists of impression and click callback addresses.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class AdYunLianInfo extends AdInfo {

	private String adv_url; // 下载地址
	/**
	 * The setters keep the caller's list reference rather than a copy, so later edits to that list
	 * show through the getters; each list is null until set.
	 */
	private List<String> track_impression_url; // 曝光回调地址
	private List<String> track_click_url; // 点击回调地址
	private String visit_url; // 目标地址

	public String getAdv_url() {
		return adv_url;
	}

	public void setAdv_url(String adv_url) {
		this.adv_url = adv_url;
	}

	public List<String> getTrack_impression_url() {
		return track_impression_url;
	}

	public void setTrack_impression_url(List<String> track_impression_url) {
		this.track_impression_url = track_impression_url;
	}

	public List<String> getTrack_click_url() {
		return track_click_url;
	}

	public void setTrack_click_url(List<String> track_click_url) {
		this.track_click_url = track_click_url;
	}

	public String getVisit_url() {
		return visit_url;
	}

	public void setVisit_url(String visit_url) {
		this.visit_url = visit_url;
	}
}
