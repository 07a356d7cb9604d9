/*
 * Serializable row model pairing a HospitalInfo with its sort letters, whose first character
 * drives HosSortAdapter's section lookup.
 */
package com.garlevel.app.simple.ui.view.sortlistview.hos;

import com.garlevel.app.simple.bean.HospitalInfo;

import java.io.Serializable;

public class HosSortModel implements Serializable{

	private static final long serialVersionUID = 100011532753272809L;
	
	/**
	 * Source of every row's logo, name, subtitle and service icon URLs in HosSortAdapter.
	 */
	private HospitalInfo hosInfo;
	
	/**
	 * 显示首字母
	 */
	private String sortLetters;

	public HospitalInfo getHosInfo() {
		return hosInfo;
	}

	public void setHosInfo(HospitalInfo hosInfo) {
		this.hosInfo = hosInfo;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
