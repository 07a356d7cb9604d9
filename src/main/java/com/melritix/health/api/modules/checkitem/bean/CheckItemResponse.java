/*
 * Plain bean for a check item listing: int totals for types and departments, which start at 0, and
 * a CheckItem list that stays null until setList runs. The accessors do no checking.
 */
package com.melritix.health.api.modules.checkitem.bean;

import java.util.List;

public class CheckItemResponse {

    private int totalTypes;
    private int totalDepts;
    private List<CheckItem> list;

    public int getTotalTypes() {
        return totalTypes;
    }

    public void setTotalTypes(int totalTypes) {
        this.totalTypes = totalTypes;
    }

    public int getTotalDepts() {
        return totalDepts;
    }

    public void setTotalDepts(int totalDepts) {
        this.totalDepts = totalDepts;
    }

    public List<CheckItem> getList() {
        return list;
    }

    public void setList(List<CheckItem> list) {
        this.list = list;
    }
}
