/*
 * Holds one search response: matching posts as SearchResultTiezi entries in tzList and matching
 * circles as MyCircle entries in qzList. Either list stays null until its setter runs.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.util.ArrayList;

public class HealthCircleSearshData {
    private ArrayList<SearchResultTiezi> tzList;

    private ArrayList<MyCircle> qzList;

    public ArrayList<SearchResultTiezi> getTzList() {
        return tzList;
    }

    public void setTzList(ArrayList<SearchResultTiezi> tzList) {
        this.tzList = tzList;
    }

    public ArrayList<MyCircle> getQzList() {
        return qzList;
    }

    public void setQzList(ArrayList<MyCircle> qzList) {
        this.qzList = qzList;
    }
}
