/*
 * Holds one message entry as strings and one int flag, and stands in for a SendReplyInfo wherever
 * one is expected. The override of getTitle_id derives the inherited title id from tiezi_id
 * instead of storing it twice, so setting tiezi_id is what makes getTitle_id work. The has_red int
 * carries a read flag, which isHasRed and setisHasRed expose as a boolean.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import com.melritix.health.api.bean.SendReplyInfo;

public class MyMessageInfo extends SendReplyInfo {

	private String answer_id;
	private String ismytype;
	private String comment;
	private String gmt_createtime;
	private String re_comment;
	private String re_user_id;
	private String re_nick_name;
	private String tiezi_id;
	/**
	 * Unlike the other fields, user_id is protected, so subclasses can read or assign it directly
	 * without the setter.
	 */
	protected String user_id;
	private String user_img_url;
	private String reply_id;
	private String type_id;
	/**
	 * Only the value 1 reads as true in isHasRed; a 2 or -1 stored through setHas_red reads as
	 * false.
	 */
	private int has_red;

	/**
	 * Parses tiezi_id on every call, so "123" gives 123L, while a null or non-numeric tiezi_id
	 * throws NumberFormatException.
	 */
	@Override
	public long getTitle_id() {
		return Long.valueOf(tiezi_id);
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getTiezi_id() {
		return tiezi_id;
	}

	public void setTiezi_id(String tiezi_id) {
		this.tiezi_id = tiezi_id;
	}

	public String getReply_id() {
		return reply_id;
	}

	public void setReply_id(String reply_id) {
		this.reply_id = reply_id;
	}

	public String getAnswer_id() {
		return answer_id;
	}

	public void setAnswer_id(String answer_id) {
		this.answer_id = answer_id;
	}
	
	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public String getUser_img_url() {
		return user_img_url;
	}

	public void setUser_img_url(String user_img_url) {
		this.user_img_url = user_img_url;
	}

	public String getGmt_createtime() {
		return gmt_createtime;
	}

	public void setGmt_createtime(String gmt_createtime) {
		this.gmt_createtime = gmt_createtime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getRe_comment() {
		return re_comment;
	}

	public void setRe_comment(String re_comment) {
		this.re_comment = re_comment;
	}

	public String getRe_user_id() {
		return re_user_id;
	}

	public void setRe_user_id(String re_user_id) {
		this.re_user_id = re_user_id;
	}

	public String getRe_nick_name() {
		return re_nick_name;
	}

	public String getIsmytype() {
		return ismytype;
	}

	public void setIsmytype(String ismytype) {
		this.ismytype = ismytype;
	}

	public void setRe_nick_name(String re_nick_name) {
		this.re_nick_name = re_nick_name;
	}
	
	public int getHas_red() {
		return has_red;
	}

	public void setHas_red(int has_red) {
		this.has_red = has_red;
	}

	/**
	 * Writes 1 for true and 0 for false, so a value set here round-trips through isHasRed and
	 * getHas_red.
	 */
	public void setisHasRed(boolean isHasRed) {
		this.has_red = isHasRed ? 1 : 0;
	}
	
	public boolean isHasRed() {
		return has_red == 1;
	}
}
