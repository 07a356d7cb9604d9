/*
 * Endpoint URLs whose field names are the @Method url values used in AdApi; interface fields are
 * implicitly public static final.
 */
package com.melritix.health.api.modules.ad;

/**
 *	广告请求的接口
 */
public interface AdApiConstants {
	
	// AnWo 
	public String ANWO_AD = "http://a-ad.adwo.com:18080/rapi";
	
	// 聚告广告
	public String JUGAO_AD = "http://app.adinall.com/api.m";
	
	public String SNMI_AD = "http://api.snmi.cn/v10/getad";
	
	public String WINA_AD = "http://app.unionfi.cn/v/v.do";
}
