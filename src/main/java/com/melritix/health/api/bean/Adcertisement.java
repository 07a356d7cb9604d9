/*
 * Mutable record of an ad slot id, an ad type string and a first-request flag; the flag starts
 * true and changes only through setIsfrist.
 */
package com.melritix.health.api.bean;

public class Adcertisement {
	private String adPlaceId ="";//广告位id
	/** cpd-自主广告，cpc-wide广告 */
	private String mAdType ="";
	private boolean isfrist = true;//是否是第一次请求广告
	
	/**
	 * The arguments replace the "" defaults, so a null argument leaves a null field.
	 */
	public Adcertisement(String adPlaceId,String mAdType){
		this.adPlaceId=adPlaceId;
		this.mAdType=mAdType;
	}
	public String getAdPlaceId() {
		return adPlaceId;
	}
	public void setAdPlaceId(String adPlaceId) {
		this.adPlaceId = adPlaceId;
	}
	public String getmAdType() {
		return mAdType;
	}
	public void setmAdType(String mAdType) {
		this.mAdType = mAdType;
	}
	public boolean isfrist() {
		return isfrist;
	}
	public void setIsfrist(boolean isfrist) {
		this.isfrist = isfrist;
	}
	

}
