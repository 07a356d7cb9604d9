/*
 * Groups the pieces of one reply: an answer list, a reply entry, a type string and a
 * SendReplyInfo. Setters keep the objects they are given, and getters hand back those same
 * objects, so later changes to a list are seen by every holder of it. The nested static ReplyInfo
 * is a separate record of strings and is not used by any field of the outer class.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import com.melritix.health.api.bean.SendReplyInfo;

import java.util.ArrayList;

public class ReplyContent {
	
	/**
	 * The element type is nested inside InviationInfo.ReplyList, and the field is typed as
	 * ArrayList, so other List implementations cannot be set.
	 */
	private ArrayList<InviationInfo.ReplyList.AnsList> answerlist;
	private InviationInfo.ReplyList replyInfo;
	/**
	 * Free-form string; nothing here checks it against which of the other fields are filled.
	 */
	private String type;
	private SendReplyInfo sendReplyInfo;
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public InviationInfo.ReplyList getReplyInfo() {
		return replyInfo;
	}

	public void setReplyInfo(InviationInfo.ReplyList replyInfo) {
		this.replyInfo = replyInfo;
	}

	public ArrayList<InviationInfo.ReplyList.AnsList> getAnswerlist() {
		return answerlist;
	}

	/**
	 * Stores the passed list itself rather than a copy.
	 */
	public void setAnswerlist(ArrayList<InviationInfo.ReplyList.AnsList> answerlist) {
		this.answerlist = answerlist;
	}

	public SendReplyInfo getSendReplyInfo() {
		return sendReplyInfo;
	}

	public void setSendReplyInfo(SendReplyInfo sendReplyInfo) {
		this.sendReplyInfo = sendReplyInfo;
	}

	/**
	 * Static, so a ReplyInfo can be created without any ReplyContent instance.
	 */
	public static class ReplyInfo {

		private String id;
		private String tiezi_id;
		private String user_id;
		private String nick_name;
		private String comment;
		private String gmt_createtime;
		private String user_img_url;
		/**
		 * Kept as a String, so callers must parse it before counting or comparing; a null value
		 * fails parsing.
		 */
		private String yes_count;
		
		public String getId() {
			return id;
		}
		
		public void setId(String id) {
			this.id = id;
		}

		public String getTiezi_id() {
			return tiezi_id;
		}

		public void setTiezi_id(String tiezi_id) {
			this.tiezi_id = tiezi_id;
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

		public String getComment() {
			return comment;
		}

		public void setComment(String comment) {
			this.comment = comment;
		}

		public String getGmt_createtime() {
			return gmt_createtime;
		}

		public void setGmt_createtime(String gmt_createtime) {
			this.gmt_createtime = gmt_createtime;
		}

		public String getUser_img_url() {
			return user_img_url;
		}

		public void setUser_img_url(String user_img_url) {
			this.user_img_url = user_img_url;
		}

		public String getYes_count() {
			return yes_count;
		}

		public void setYes_count(String yes_count) {
			this.yes_count = yes_count;
		}

	}
}
