/*
 * One authorization entry: a type code, extension text, an open flag, three Long time values and a
 * download duration string.
 */
package com.melritix.health.api.bean;

/**
 * 解析权限已授权价格信息
 */
public class AuthType {
    private String type;//权限类型标示;W:WIFI,F:流量免费,L:省电保护
    private String ext;//扩展说明说明
    private boolean is_open;//否已开通
    /**
     * The Long fields start at 0, so their getters return 0 rather than null until set; the
     * setters still accept null.
     */
    private Long open_time=0l;//开通时间
    private Long free_time=0l;//流量免费使用时长 希望传后台的都传成分钟数
    private Long remain_free_time=0l;//剩余流量免费使用时长 大于等于60秒为使用能使用的分钟数，其它则：-1：未使用； -2:已过截止期限；3:流量免费无效
    /**
     * This is kept as a String, so callers must parse it before doing arithmetic on the minutes.
     */
    private String down_speed ;//本次下载任务花到的时长，单位分钟

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public boolean isIs_open() {
        return is_open;
    }
    /**
     * Returns the Long open_time value; isFree_time below likewise returns free_time.
     */
    public Long isOpen_time() {
        return open_time;
    }

    public void setOpen_time(Long open_time) {
        this.open_time = open_time;
    }
    public Long isFree_time() {
        return free_time;
    }

    public void setFree_time(Long free_time) {
        this.free_time = free_time;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public Long getRemain_free_time() {
        return remain_free_time;
    }

    public void setRemain_free_time(Long remain_free_time) {
        this.remain_free_time = remain_free_time;
    }
    public String getDown_speed() {
        return down_speed;
    }

    public void setDown_speed(String down_speed) {
        this.down_speed = down_speed;
    }
}
