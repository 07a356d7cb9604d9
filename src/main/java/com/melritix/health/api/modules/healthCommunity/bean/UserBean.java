/*
 * Serializable record of one community user with counts, text fields and int codes for rank
 * status, score and manager role. The constants name the int codes. DAREN_WEEK and
 * PRACTICE_MANAGER both equal 2, so a bare value of 2 only has meaning next to the field it was
 * read from. Every int field starts at 0, which matches NOT_MANAGER and the no-eligibility case in
 * the code list.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

	/**
	 * NOT_MANAGER equals the int default, so isManager reads as not a manager until it is set.
	 */
	public static final int NOT_MANAGER = 0;
	public static final int MANAGER = 1;

	/**
	 * 用于标记月精英，周精英
	 * 0：没资格
	 * 1：月精英
	 * 2：周精英
	 */
	public static final int DAREN_MONTH = 1;
	public static final int DAREN_WEEK = 2;
	/**
	 * Shares the value 2 with DAREN_WEEK; compare it only against isManager-style values, never
	 * against isDaren.
	 */
	public static final int PRACTICE_MANAGER = 2;
	public static final int ADMINISTRATOR = 3;
	
	private String sort;
	private String user_id;
	private String nick_name;
	private String user_img_url;
	/**
	 * tiezi_count is a String that defaults to null, while fensi_count is an int that defaults to
	 * 0, so the two counts need different handling.
	 */
	private String tiezi_count;
	private int fensi_count;
	private String descp;
	private String status;
	/**
	 * Defaults to false, so a rank is hidden until it is set to true.
	 */
	private boolean showRank;
	/**
	 * Defaults to 0, the no-eligibility code; 1 and 2 match DAREN_MONTH and DAREN_WEEK.
	 */
	private int isDaren;
	private int score;
	private int isManager;
	    
	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getUser_img_url() {
		return user_img_url;
	}

	public void setUser_img_url(String user_img_url) {
		this.user_img_url = user_img_url;
	}

	public String getTiezi_count() {
		return tiezi_count;
	}

	public void setTiezi_count(String tiezi_count) {
		this.tiezi_count = tiezi_count;
	}

	public int getFensi_count() {
		return fensi_count;
	}

	public void setFensi_count(int fensi_count) {
		this.fensi_count = fensi_count;
	}

	public String getDescp() {
		return descp;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isShowRank() {
		return showRank;
	}

	public void setShowRank(boolean showRank) {
		this.showRank = showRank;
	}

	public int getIsDaren() {
		return isDaren;
	}

	public void setIsDaren(int isDaren) {
		this.isDaren = isDaren;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getIsManager() {
		return isManager;
	}

	public void setIsManager(int isManager) {
		this.isManager = isManager;
	}
    
}
