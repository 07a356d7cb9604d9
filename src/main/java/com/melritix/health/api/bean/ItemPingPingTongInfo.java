/*
 * Wraps an int pingpingtong_card value with a list of ItempingPingTongInfoList groups, each group
 * holding its own ItemTVInfo list.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class ItemPingPingTongInfo {
    private int pingpingtong_card;
    /**
     * Starts null; nothing here creates an empty list.
     */
    private List<ItempingPingTongInfoList> list;

    public int getPingpingtong_card() {
        return pingpingtong_card;
    }

    public List<ItempingPingTongInfoList> getList() {
        return list;
    }

    public void setPingpingtong_card(int pingpingtong_card) {
        this.pingpingtong_card = pingpingtong_card;
    }

    public void setList(List<ItempingPingTongInfoList> list) {
        this.list = list;
    }
}
