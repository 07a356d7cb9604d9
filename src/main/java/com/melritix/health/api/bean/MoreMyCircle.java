/*
 * Pairs one MyCircle under info with an ArrayList of further MyCircle entries under clist,
 * mirroring the keys of the sample record above. Both start null until their setters run.
 */
package com.melritix.health.api.bean;

import com.melritix.health.api.modules.healthCommunity.bean.MyCircle;

import java.util.ArrayList;

/**
 * Description：所有我关注的圈子
 */
public class MoreMyCircle {

    /**
     * info : {"cid":1,"logo":"/public/Uploads/setting/570a4d6d87d52/570a4d6d88d5f.png","name":"【健康改变历史】","num":8625,"lock":0}
     * clist : [{"cid":125,"logo":"/public/Uploads/setting/571146b092725/571146b092d3e.jpg","name":"测试","num":124,"lock":0},{"cid":417,"logo":"/public/Uploads/setting/573519b54333d/573519b544758.png","name":"孕期圈","num":1270,"lock":0}]
     */

    private MyCircle info;
    /**
     * Typed as ArrayList, so setClist needs that concrete class; the stored list is the one passed
     * in.
     */
    private ArrayList<MyCircle> clist;

    public MyCircle getInfo() {
        return info;
    }

    public void setInfo(MyCircle info) {
        this.info = info;
    }

    public ArrayList<MyCircle> getClist() {
        return clist;
    }

    public void setClist(ArrayList<MyCircle> clist) {
        this.clist = clist;
    }
}
