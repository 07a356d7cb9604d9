/*
 * Post with public fields and no methods: discussion or vote type, vote options and comments.
 */
package com.melritix.health.api.bean;

import java.util.List;

/**
 * 帖子
 */
public class Topic {

    public static final String SLIDE_REFRESH = "0";
    public static final String SLIDE_LOADMORE = "1";

    public String gmt_createtime;
    public Integer id=0;
    public int has_red_sign;//小红点
    public String title;
    public String topic;
    public String content;
    public String issuer;
    public String msisdn;
    public String img_url_user;
    public String[] img_url;
    /**
     * Starts at 0, which matches neither DISCUSS nor VOTE until assigned.
     */
    public Integer discuss_type=0;
    public static class DisCussType{
        public static final int DISCUSS = 1;
        public static final int VOTE = 2;
    }

    public int myVote;
    /**
     * No default, so it may be null, and unboxing it then throws NullPointerException.
     */
    public Integer click_count;
    public Integer comment_count=0;
    public List<VoteItem> option;
    public String last_time;
    public List<Comment> comments;
}
