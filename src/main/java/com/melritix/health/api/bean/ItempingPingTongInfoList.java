/*
 * Names one group through typeName and holds its ItemTVInfo list; the name starts empty and the
 * list null.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class ItempingPingTongInfoList {
    String typeName = "";
    List<ItemTVInfo> list;

    public String getTypeName() {
        return typeName;
    }

    public List<ItemTVInfo> getList() {
        return list;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setList(List<ItemTVInfo> list) {
        this.list = list;
    }
}
