/*
 * Pairs a person's profile, a UserBean in pinfo, with a list of Tiezi posts in tzList. Both stay
 * null until set.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.util.ArrayList;

public class MyFollowing {

    private UserBean pinfo;

    private ArrayList<Tiezi> tzList;

    public UserBean getPinfo() {
        return pinfo;
    }

    public void setPinfo(UserBean pinfo) {
        this.pinfo = pinfo;
    }

    public ArrayList<Tiezi> getTzList() {

        return tzList;
    }

    public void setTzList(ArrayList<Tiezi> tzList) {
        this.tzList = tzList;
    }

}
