/*
 * Describes one reply or comment notification: the related post as a Feed, numeric reply and
 * answer ids, the author's id, nickname and avatar URL, the replied-to nickname, the creation time
 * as text, the comment and an isChange value. Because the class is Serializable, every
 * non-transient field, including tzinfo, must hold serializable values when the object is written,
 * or a NotSerializableException results.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

public class HealthCommunityMessage implements Serializable {

    /**
     * Reply-state codes as int values, 1 for replied and 0 for not replied, for comparison against
     * int fields.
     */
    public static final int HAS_REPLIED = 1;
    public static final int NOT_REPLIED = 0;

    private Feed tzinfo;

    /**
     * Here both ids are int and default to 0 when absent, unlike AnsList, where reply_id is a
     * String.
     */
    private int reply_id;
    private int answer_id;

    private String user_id;
    private String nick_name;
    private String re_nick_name;
    private String user_img_url;
    /**
     * The creation time is kept as the text received; nothing in this class parses it.
     */
    private String gmt_createtime;
    private String comment;
    private int isChange;

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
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

    public String getRe_nick_name() {
        return re_nick_name;
    }

    public void setRe_nick_name(String re_nick_name) {
        this.re_nick_name = re_nick_name;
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

    public Feed getTzinfo() {
        return tzinfo;
    }

    public void setTzinfo(Feed tzinfo) {
        this.tzinfo = tzinfo;
    }

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }
}
