/*
 * Serializable holder for the Cat list delivered to BannerApi's welcome listener; it stays null if
 * never set.
 */
package com.melritix.health.api.modules.banner.bean;

import java.io.Serializable;
import java.util.List;

public class Banner implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private List<Cat> banner;

	public List<Cat> getBanner() {
		return banner;
	}

	public void setBanner(List<Cat> banner) {
		this.banner = banner;
	}

	
}
