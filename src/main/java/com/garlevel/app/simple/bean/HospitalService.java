/*
 * Groups a hospital's title, website, logo and picture URLs, its station id and a list of
 * HealthService entries. The nested Station enum maps each named station to a string id through
 * getId.
 */
package com.garlevel.app.simple.bean;

import java.util.List;

public class HospitalService {

	private String title;
	private String web_site_url;
	private List<HealthService> healthService;
	/**
	 * Kept as a String, the same form as the values Station.getId returns.
	 */
	private String station_id;
	private String logo_url;
	private String hospital_pic;

	public String getLogo_url() {
		return logo_url;
	}

	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}

	public List<HealthService> getHealthService() {
		return healthService;
	}

	public void setHealthService(List<HealthService> healthService) {
		this.healthService = healthService;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWeb_site_url() {
		return web_site_url;
	}

	public void setWeb_site_url(String web_site_url) {
		this.web_site_url = web_site_url;
	}

	public String getStation_id() {
		return station_id;
	}

	public void setStation_id(String station_id) {
		this.station_id = station_id;
	}

	/**
	 * Ids are strings and not contiguous: 1, 2, then 35 to 45, 47 to 52, and 55 to 57. Station.BMI
	 * is a constant of this enum, separate from the BMI enum in this package.
	 */
	public enum Station {
		REGISTRATION("1"), INDOOR_MAPS("2"), TV("35"), DOWNLOAD_GAME("36"), DOWNLOAD_APP(
				"37"), SURF_THE_INTERNET("38"), MOVIES("39"), HEALTH_COMMUNITY(
				"40"), FASTER_SURFING("41"), ONLINE_REGISTRATION("42"), TAKE_MEDICINE_ASSISTANT(
				"43"), SYMPTOM_WIKI("44"), RECOVERY_PLAN("45"), QU_YI_NURSE("47"), HEALTH_CHECKITEM(
				"48"), MUTUALHELP("49"), I_WANT_ASK("50"), HEALTH_TEST("51"), HEALTH_SERVICE(
				"52"), FETALMOVEMENT_COUNT("55"), MATERNITY_CALCULATION("56"), BMI(
				"57");

		private String mId;

		Station(String id) {
			mId = id;
		}

		public String getId() {
			return mId;
		}
	}

	public String getHospital_pic() {
		return hospital_pic;
	}

	public void setHospital_pic(String hospital_pic) {
		this.hospital_pic = hospital_pic;
	}

}
