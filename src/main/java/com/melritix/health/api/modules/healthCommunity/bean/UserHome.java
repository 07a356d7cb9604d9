/*
 * Holds the data shown on one user's home page: identity strings, several counts, a status, an
 * is_me marker, a rank code and a description. Four counts are strings and two are ints, so
 * callers handle them differently. The two focus constants are strings, so they must be compared
 * with equals. The class itself never reads them.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

public class UserHome {

	/**
	 * Both are Strings, so checks must use equals; == may fail on a value built at runtime.
	 */
	public static final String FOCUS_STATUS_NOT_FOCUSED = "0";
	public static final String FOCUS_STATUS_HAS_FOCUSED = "1";

	private String user_id;
	private String nick_name;
	private String user_img_url;
	/**
	 * These four counts are Strings that default to null, so callers must parse them before doing
	 * arithmetic, and parsing null throws.
	 */
	private String tiezi_count;
	private String fensi_count;
	private String guanzhu_count;
	private String quanzi_count;
	private String status;
	/**
	 * A String rather than a boolean; its allowed values are not checked here.
	 */
	private String is_me;

	/**
	 * Unlike the String counts above, these default to 0 when unset.
	 */
	private int reply_count;
	private int store_count;
	/**
	 * Has no constants of its own; UserBean defines DAREN_MONTH and DAREN_WEEK for its field of
	 * the same name.
	 */
	private int isDaren;

	private String descp;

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

	public String getFensi_count() {
		return fensi_count;
	}

	public void setFensi_count(String fensi_count) {
		this.fensi_count = fensi_count;
	}

	public String getGuanzhu_count() {
		return guanzhu_count;
	}

	public void setGuanzhu_count(String guanzhu_count) {
		this.guanzhu_count = guanzhu_count;
	}

	public String getQuanzi_count() {
		return quanzi_count;
	}

	public void setQuanzi_count(String quanzi_count) {
		this.quanzi_count = quanzi_count;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIs_me() {
		return is_me;
	}

	public void setIs_me(String is_me) {
		this.is_me = is_me;
	}

	public int getReply_count() {
		return reply_count;
	}

	public void setReply_count(int reply_count) {
		this.reply_count = reply_count;
	}

	public int getStore_count() {
		return store_count;
	}

	public void setStore_count(int store_count) {
		this.store_count = store_count;
	}

	public int getIsDaren() {
		return isDaren;
	}

	public void setIsDaren(int isDaren) {
		this.isDaren = isDaren;
	}

	public String getDescp() {
		return descp;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

}
