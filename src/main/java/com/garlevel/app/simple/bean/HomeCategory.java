/*
 * Serializable base model for a category entry: id, title, description, image and mark image URLs,
 * an H5 URL, a new-item status and key, a click flag, image resource ids and a TV live status. The
 * nested Id and Status classes hold only int constants. HealthService extends this class and
 * overrides the title, image URL and H5 URL accessors, so callers holding a HealthService get that
 * subclass's values.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

public class HomeCategory implements Serializable {


    /**
     * Category id constants run 1 to 6, then a separate 30 to 34 range. The class is inner and
     * non-static, which is allowed because each member is a compile-time constant, so
     * HomeCategory.Id.MOVIE is read without an instance.
     */
    public class Id {

        public static final int MOVIE             = 1;
        public static final int NOVEL             = 2;
        public static final int TV_LIVE           = 3;
        public static final int PLAY_GAME         = 4;
        public static final int DOWNLOAD_GAME     = 5;
        public static final int APP               = 6;


        public static final int SYMPTOMS          = 30;

        public static final int REGISTRATION          = 31;
        public static final int ADD_REGISTRATION = 32;

        public static final int HEALTH_WAR = 33;
        public static final int HEALTH_MUTUAL_HELP = 34;
    }

    /**
     * Status constants are NONE 0, ONCE 1 and CONTINUITY 2, so an unset int field compared against
     * them reads as NONE.
     */
    public class Status {
        public static final int NONE               = 0;
        public static final int ONCE               = 1;
        public static final int CONTINUITY         = 2;
    }

    private int        id;
    private String    title;
    private String     desc_ribe;
    private String     img_url;
    private int        newtype_startus;
    private String    new_key;
    private String    mark_img_url;
    private String    h5_url;
    /**
     * Defaults to false and changes only through setClick.
     */
    private boolean    click;
    /**
     * Plain int resource ids that read 0 when unset, kept apart from the URL strings img_url and
     * mark_img_url.
     */
    private int        imageRes;
    private int        markImageRes;

    private int tvLiveStatus;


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


    public String getImg_url() {
        return img_url;
    }


    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getNewtype_startus() {
        return newtype_startus;
    }

    public void setNewtype_startus(int newtype_startus) {
        this.newtype_startus = newtype_startus;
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

    public int getTvLiveStatus() {
        return tvLiveStatus;
    }

    public void setTvLiveStatus(int tvLiveStatus) {
        this.tvLiveStatus = tvLiveStatus;
    }
}
