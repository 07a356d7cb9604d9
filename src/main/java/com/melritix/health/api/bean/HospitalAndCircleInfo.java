/*
 * Combines one circle, a list of top posts and a list of hospital services for a single screen,
 * each exposed through a getter and setter. Field names mirror the keys cinfo, toplist and hlist
 * in the sample above; MyCircle and CircleHomePage.TopTz come from the community module and
 * HealthService from this package. Nothing is initialised, so each getter returns null until its
 * setter is called.
 */
package com.melritix.health.api.bean;

import com.melritix.health.api.modules.healthCommunity.bean.CircleHomePage;
import com.melritix.health.api.modules.healthCommunity.bean.MyCircle;

import java.util.ArrayList;

/**
 * Description：我的医院和圈子
 */
public class HospitalAndCircleInfo {

    /**
     * cinfo : {"cid":691,"logo":"Public/Uploads/setting/577a792cc125b/577a792cc35c7.jpg","name":"七天检测押题班","num":5170,"lock":0}
     * toplist : [{"time":"16/02/22","sub":"什么是公卫执业助理，以及对考试的误解","tid":1640,"tname":"临床师","uid":10131054,"img":"/public/Uploads/head/57d9f2147fea7/50293861468469671603.jpg","nick":"用户A","cid":1,"czsum":27,"is_click":true},{"time":"16/04/28","sub":"点击看下","tid":1,"tname":"护士","uid":10089381,"img":"","nick":"用户B01","cid":2,"czsum":12,"is_click":true},{"time":"16/05/05","sub":"是多少大概居住时间过后","tid":1,"tname":"护士","uid":10089381,"img":"","nick":"用户B01","cid":5,"czsum":3,"is_click":true},{"time":"16/05/05","sub":"订单","tid":1,"tname":"护士","uid":10089381,"img":"","nick":"用户B01","cid":635,"czsum":6,"is_click":true},{"time":"16/05/03","sub":"察觉刚刚","tid":1,"tname":"护士","uid":10089381,"img":"","nick":"用户B01","cid":12,"czsum":0,"is_click":false}]
     * hlist : [{"hospital_id":"1","name":"测试","desc":"诊治","logo":"http://test.example/public/Uploads/setting/56e142704d148/56e1427050af9.jpg","h5_url":"http://www.baidu.com"},{"hospital_id":"1","name":"测试","desc":"诊治","logo":"http://test.example/public/Uploads/setting/56e142704d148/56e1427050af9.jpg","h5_url":"http://www.baidu.com"},{"hospital_id":"1","name":"测试","desc":"诊治","logo":"http://test.example/public/Uploads/setting/56e142704d148/56e1427050af9.jpg","h5_url":"http://www.baidu.com"}]
     */

    private MyCircle cinfo;
    /**
     * Declared as ArrayList rather than List, so the setter needs an ArrayList instance; the
     * getter hands back the stored list object itself, so changes made through it are seen here.
     */
    private ArrayList<CircleHomePage.TopTz> toplist;
    private ArrayList<HealthService> hlist;

    public MyCircle getCinfo() {
        return cinfo;
    }

    public void setCinfo(MyCircle cinfo) {
        this.cinfo = cinfo;
    }

    public ArrayList<CircleHomePage.TopTz> getToplist() {
        return toplist;
    }

    public void setToplist(ArrayList<CircleHomePage.TopTz> toplist) {
        this.toplist = toplist;
    }

    public ArrayList<HealthService> getHlist() {
        return hlist;
    }

    public void setHlist(ArrayList<HealthService> hlist) {
        this.hlist = hlist;
    }
}
