/*
 * Declares the welcome-banner request. Its @Method url names GET_WELCOME_BANNER in
 * BannerApiConstants, the five annotated strings become request fields (appversion is sent as
 * "app_version"), and the listener receives a Banner.
 */
package com.melritix.health.api.modules.banner;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.banner.bean.Banner;

public interface BannerApi {
	
	@Method(url = "GET_WELCOME_BANNER")
	public void requestGetWelcome(
			@Parameter(name = "sn") String sn,
			@Parameter(name = "app_version") String appversion,
			@Parameter(name = "from") String from,
			@Parameter(name = "mac") String mac,
			@Parameter(name = "qd") String qd,
			JsonListener<Banner> jsonListener);
}
