/*
 * Holds one TV entry's ids, name, image URL and an mTVCard value, with plain getters and setters.
 */
package com.melritix.health.api.bean;

public class ItemTVInfo {
    private int id;
    private int tv_id;
    /**
     * The two Strings start empty rather than null, so they read as non-null unless a setter
     * passes null.
     */
    private String tv_name = "";
    private String img_url = "";
    private int free_id;
    /**
     * Starts at -1, unlike the other ints, so getmTVCard returns -1 until setmTVCard is called.
     */
    private int mTVCard = -1;


    public int getId() {
        return id;
    }

    public int getTv_id() {
        return tv_id;
    }

    public String getTv_name() {
        return tv_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getFree_id() {
        return free_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTv_id(int tv_id) {
        this.tv_id = tv_id;
    }

    public void setTv_name(String tv_name) {
        this.tv_name = tv_name;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setFree_id(int free_id) {
        this.free_id = free_id;
    }

    public int getmTVCard() {
        return mTVCard;
    }

    public void setmTVCard(int mTVCard) {
        this.mTVCard = mTVCard;
    }
}
