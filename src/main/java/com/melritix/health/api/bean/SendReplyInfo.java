/*
 * Shared base for comments and replies: ids and nickname, protected so subclasses read them
 * directly.
 */
package com.melritix.health.api.bean;

/**
 * 评论或者回复的基类
 */
public class SendReplyInfo {
    protected long id;  //评论或回复的ID
    protected long title_id; //发起的话题id 回复中无title_id
    protected String nick_name;  //用户的昵称

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Replies carry no title id, so for them it stays 0 unless set.
     */
    public void setTitle_id(long title_id) {
        this.title_id = title_id;
    }

    public long getTitle_id() {
        return title_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
