/*
 * Detail record with public fields, built empty or through the all-fields constructor.
 */
package com.melritix.health.api.bean;

import java.util.List;

/**
 * 名医详情
 */
public class ZzbkDetail {
    public int id;
    public String name;
    public String department;
    public String place;
    public String imgurl;
    public String intro;
    public List<GroupItem> ext_list;

    public ZzbkDetail(){}

    /**
     * Keeps the caller's ext_list reference, so later edits to that list show here.
     */
    public ZzbkDetail(int id, String name, String department, String place, String imgurl, String intro,List<GroupItem> ext_list) {
        this.id = id;
        this.name = name;
        this.department = department;
        this.place = place;
        this.imgurl = imgurl;
        this.intro = intro;
        this.ext_list = ext_list;
    }
}
