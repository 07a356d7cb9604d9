/*
 * Maps an AnWo response to an int result code and one AnWoAdInfo; an unset code reads as 0.
 */
package com.melritix.health.api.modules.ad.bean;

/**
 *	AnWo广告实体类
 */
public class AnWoInfo {

	/**
	 * Int codes 3, 4 and 5 for the "format" field, read as AnWoInfo.Format.FEEDS and so on.
	 */
	public class Format{
		// 3   Feeds
		public static final int FEEDS = 3;
		
		// 4   视频广告
		public static final int VIDEO = 4;
		
		// 5  Vast视频广告
		public static final int VAST = 5;
	}
	
	private int resultcode;
	private AnWoAdInfo ad;

	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public AnWoAdInfo getAd() {
		return ad;
	}

	public void setAd(AnWoAdInfo ad) {
		this.ad = ad;
	}
	
}
