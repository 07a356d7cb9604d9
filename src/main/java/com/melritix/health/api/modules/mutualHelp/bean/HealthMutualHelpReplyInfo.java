/*
 * Models one reply, or one reply notification, as used by the reply-submit and my-reply-list
 * callbacks. It extends SendReplyInfo and overrides the title_id accessors so they read and write
 * this class's own title_id field. Several yes/no codes are stored as an int or a string, written
 * through boolean setters and read back through matching is-methods.
 */
package com.melritix.health.api.modules.mutualHelp.bean;

import android.text.TextUtils;

import com.melritix.health.api.bean.SendReplyInfo;

public class HealthMutualHelpReplyInfo extends SendReplyInfo {

    /**
     * The ordinals give UNREWARDED as 0 and REWARDED as 1.
     */
    public enum RewardStatus {
        UNREWARDED,
        REWARDED
    }

    private String user_id;
    private String user_img_url;
    private String msisdn;
    private String comment;
    private String re_comment;
    private String re_nick_name;
    private String gmt_createtime;
    /**
     * has_red_sign is kept as a string code instead of an int, so isHasRedSign compares it as
     * text.
     */
    private String has_red_sign;//1-有预览的消息，0-没有预览的消息
    private long reply_id;
    private long title_id;
    private int status; // 是否是被采纳1-已被采纳，0-未被采纳
    private int yes_count;// 点赞的个数
    /**
     * re_status is kept as the raw int, and nothing in this class maps it to a type.
     */
    private int re_status;// 消息类型：1 -可见回复被点赞 ; 2- 回复别人消息被点赞; 3- 可见回复被采纳
    private int has_yes;//0-没有被点赞，1-有否被点赞
    private int isdelete;// 0：正常、1：被删除


    /**
     * This override returns the field declared in this class, not any state held by SendReplyInfo.
     */
    @Override
    public long getTitle_id() {
        return title_id;
    }

    @Override
    public void setTitle_id(long title_id) {
        this.title_id = title_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getYes_count() {
        return yes_count;
    }

    public void setYes_count(int yes_count) {
        this.yes_count = yes_count;
    }

    public int getRe_status() {
        return re_status;
    }

    public void setRe_status(int re_status) {
        this.re_status = re_status;
    }

    public long getReply_id() {
        return reply_id;
    }

    public void setReply_id(long reply_id) {
        this.reply_id = reply_id;
    }

    public String getRe_nick_name() {
        return re_nick_name;
    }

    public void setRe_nick_name(String re_nick_name) {
        this.re_nick_name = re_nick_name;
    }

    public String getRe_comment() {
        return re_comment;
    }

    public void setRe_comment(String re_comment) {
        this.re_comment = re_comment;
    }

    public int getHas_yes() {
        return has_yes;
    }

    /**
     * 1 已经点赞  0 没有点赞
     */
    public void setHas_yes(boolean has_yes) {
        this.has_yes = has_yes ? 1 : 0;
    }

    public boolean isHasYes() {
        return has_yes == 1;
    }

    public int getIsdelete() {
        return isdelete;
    }

    /**
     * int值为1 表示 该回复被删除
     * @param isdelete
     */
    public void setIsdelete(boolean isdelete) {
        // The setter takes a boolean and stores it as 1 or 0. A deleted reply therefore reads as
        // getIsdelete() == 1 and isDelete() == true.
        this.isdelete = isdelete ? 1 : 0;
    }

    public boolean isDelete() {
        return isdelete == 1;
    }

    public String getHas_red_sign() {
        return has_red_sign;
    }

    /**
     * 1-有预览的消息，0-没有预览的消息
     * @param has_red_sign
     */
    public void setHas_red_sign(boolean has_red_sign) {
        // The setter stores the text "1" or "0", which is the only form isHasRedSign recognizes as
        // true or false.
        this.has_red_sign = has_red_sign ? "1" : "0";
    }

    public boolean isHasRedSign() {
        // A null or empty code returns false, and only the exact text "1" returns true, so a value
        // like "01" or " 1" reads as false.
        return !TextUtils.isEmpty(has_red_sign) && "1".equals(has_red_sign);
    }


}
