/*
 * Serializable hospital description with a name, logo, sub text, website URL and a list of service
 * image strings; accessors store and return the fields directly.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalInfo implements Serializable {

	/**
	 * Explicit serialVersionUID; changing it stops instances written with the current value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -1944202729241473396L;
	private String name;
	private String logo;
	private String sub;
	private String web_site_url;
	/**
	 * Assigned by reference and null until set.
	 */
	private List<String> service_img_list;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getSub() {
		return sub;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	public String getWeb_site_url() {
		return web_site_url;
	}

	public void setWeb_site_url(String web_site_url) {
		this.web_site_url = web_site_url;
	}

	public List<String> getService_img_list() {
		return service_img_list;
	}

	public void setService_img_list(List<String> service_img_list) {
		this.service_img_list = service_img_list;
	}
}
