/*
 * Adds a long tiezi_id to Tiezi so each search result carries its post id.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

/**
 * 包含话题贴子和问答贴子的搜索结果
 */

public class SearchResultTiezi extends Tiezi {
    private long tiezi_id;

    public long getTiezi_id() {
        return tiezi_id;
    }

    public void setTiezi_id(long tiezi_id) {
        this.tiezi_id = tiezi_id;
    }

}
