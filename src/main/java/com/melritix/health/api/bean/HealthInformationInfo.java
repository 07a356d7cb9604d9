/*
 * Health information item with a title, description, image, tags and an int type. It also holds
 * link fields (h5_url, wap_url), id fields (good_id, ask_id), yes, click and comment counters, a
 * creation time and a resource string. Every field is set on its own, and nothing here checks that
 * the fields match the type value. isChecked is a separate selection flag that no other field
 * changes.
 */
package com.melritix.health.api.bean;

public class HealthInformationInfo {
    /**
     * HOME holds the same "home" string as HealthSearchInfo.From.HOME.
     */
    public static String NONE = "";
    public static String HOME = "home"; // 首页

    /**
     * The int type field is a separate value, and nothing in this class maps it to these
     * constants. By ordinal, H5 is 0 and HEALTH_SERVICE is 4.
     */
    public enum Type {
        H5, WAP, GOOD, ASK, HEALTH_SERVICE,
    }

    private String id;
    private String title;
    private String description;
    private String img_url;
    private String tags; // 关键字

    private int type; // 消息类型

    private String h5_url;
    private String wap_url;
    
    private String good_id;
    private String ask_id;
    /**
     * The three counters start at 0 and are plain ints with no bounds checks here.
     */
    private int yes_count;
    private int click_count;
    private int comment_count;
    /**
     * Kept as a raw string; no date parsing happens in this class.
     */
    private String create_time;
    private String resource;
    
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;   //用于健康自选界面之用
    
    public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getAsk_id() {
        return ask_id;
    }

    public void setAsk_id(String ask_id) {
        this.ask_id = ask_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYes_count() {
        return yes_count;
    }

    public void setYes_count(int yes_count) {
        this.yes_count = yes_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
