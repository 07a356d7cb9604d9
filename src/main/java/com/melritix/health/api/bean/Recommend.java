/*
 * Product subtype adding a singer name and an isalbum flag, 0 for a song and 1 for an album; every
 * Product field and accessor is inherited.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 热播推荐
 */
public class Recommend extends Product implements Serializable {
    /**
     * Its own version id, which also covers the inherited Product fields when serialized.
     */
    private static final long serialVersionUID = 1L;
    // 专辑歌手信息
    private String singer_name;
    //0-歌曲  1-专辑
    private int isalbum;

    public String getSinger_name() {
        return singer_name;
    }

    public void setSinger_name(String singer_name) {
        this.singer_name = singer_name;
    }

    public int getIsalbum() {
        return isalbum;
    }

    public void setIsalbum(int isalbum) {
        this.isalbum = isalbum;
    }
}
