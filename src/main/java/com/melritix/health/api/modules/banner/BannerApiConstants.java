/*
 * Evaluated once, when this interface initializes, from ApiConstants.getUrl() plus a fixed path.
 */
package com.melritix.health.api.modules.banner;

import com.melritix.health.api.ApiConstants;

public interface BannerApiConstants {

	// 欢迎页的接口
	public static final String GET_WELCOME_BANNER = ApiConstants.getUrl()+"banner/android/Lottery_activity_2.json";
}
