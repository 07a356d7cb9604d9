/*
 * Describes one home-screen entry: a numeric id, title, description, image and mark URLs, a key,
 * an h5 address, int resource ids and a click flag, plus two groups of int constants. The id is
 * meant to be compared against the Id constants and tvLiveStatus against the Status constants,
 * though the class itself never checks either. It implements Serializable, so every instance
 * field, including the resource ids and click flag, is written when an instance is serialized.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 首页
 */
public class HomeCategory implements Serializable {
    private int id;// id
    private String title;// 标题
    private String desc_ribe;// 描述

    /**
     * Expected to hold one of the Status values, NONE 0, ONCE 1 or CONTINUITY 2; any other int is
     * stored as is.
     */
    private int tvLiveStatus;   // TV直播提示状态
    public class Status{
        public static final int NONE=        0;
        public static final int ONCE=        1;
        public static final int CONTINUITY=  2;
    }

    /**
     * The ids are not contiguous: 1 to 6 form one group, then 30 to 34, and SYMPTOMS at 30 is
     * declared after REGISTRATION at 31, so declaration order does not follow numeric order.
     */
    public class Id{
        public static final int MOVIE=             1;  // 电影
        public static final int NOVEL=             2;  // 小说
        public static final int TV_LIVE=           3;  // 电视直播
        public static final int PLAY_GAME=         4;  // 玩游戏
        public static final int DOWNLOAD_GAME=     5;  // 下载游戏
        public static final int APP=               6;  // 应用软件

        public static final int REGISTRATION=         31; //注册
        public static final int SYMPTOMS=             30; //症状
        public static final int ADD_REGISTRATION=     32; //追加；
        public static final int HEALTH_WAR=           33;//防控大战
        public static final int HEALTH_MUTUAL_HELP=   34;//归属地区互助群
    }
    private int newtype_startus; // new_type状态
    private String img_url;//图片地址
    private String new_key;//播放模块key
    private String mark_img_url;//图片标识


    private String h5_url;  // 入口统一跳h5用的地址


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc_ribe() {
        return desc_ribe;
    }

    public void setDesc_ribe(String desc_ribe) {
        this.desc_ribe = desc_ribe;
    }


    /**
     * Set by no constructor; it starts false and changes only through setClick.
     */
    private boolean click;
    /**
     * Both resource fields stay 0 when never set, and 0 is never a valid Android resource id.
     */
    private int markImageRes;   // 角标资源
    private int imageRes;       // 按钮背景图资源

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getMarkImageRes() {
        return markImageRes;
    }

    public void setMarkImageRes(int markImageRes) {
        this.markImageRes = markImageRes;
    }

    public int getNewtype_startus() {
    	return newtype_startus;
    }
    
    public void setNewtype_startus(int newtype_startus) {
    	this.newtype_startus = newtype_startus;
    }
    
    public String getImg_url() {
    	return img_url;
    }
    
    public void setImg_url(String img_url) {
    	this.img_url = img_url;
    }

    public String getNew_key() {
    	return new_key;
    }
    
    public void setNew_key(String new_key) {
    	this.new_key = new_key;
    }

    public String getMark_img_url() {
    	return mark_img_url;
    }
    
    public void setMark_img_url(String mark_img_url) {
    	this.mark_img_url = mark_img_url;
    }


    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getTvLiveStatus() {
        return tvLiveStatus;
    }

    public void setTvLiveStatus(int tvLiveStatus) {
        this.tvLiveStatus = tvLiveStatus;
    }
}
