/*
 * Groups the data for one circle's home page: the circle record as a MyCircle, a list of TopTz
 * pinned entries, a list of Tiezi posts and the manager's UserBean. TopTz identifies entries by id
 * alone, so collections of them treat entries that share an id as duplicates.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.util.ArrayList;

public class CircleHomePage {
    private MyCircle qzInfo;

    private ArrayList<TopTz> topList;

    private ArrayList<Tiezi> tzList;
    //管理员信息
    private UserBean managerinfo;

    public MyCircle getQzInfo() {
        return qzInfo;
    }

    public void setQzInfo(MyCircle qzInfo) {
        this.qzInfo = qzInfo;
    }

    public ArrayList<TopTz> getTopList() {
        return topList;
    }

    public void setTopList(ArrayList<TopTz> topList) {
        this.topList = topList;
    }

    public ArrayList<Tiezi> getTzList() {
        return tzList;
    }

    public void setTzList(ArrayList<Tiezi> tzList) {
        this.tzList = tzList;
    }

    public UserBean getManagerinfo() {
        return managerinfo;
    }

    public void setManagerinfo(UserBean managerinfo) {
        this.managerinfo = managerinfo;
    }

    public static class TopTz {
        private String id;
        private String descp;
        private int type;//type:类型，1是公告，2是热门帖子
        /**
         * Values for the type field: 1 marks a notice and 2 a hot post, as the field's comment
         * states.
         */
        public static final int TYPE_NOTICE = 1;
        public static final int TYPE_HOT = 2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null||getClass()!= o.getClass()) {
                return false;
            }

            TopTz topTz = (TopTz) o;

            // Only id decides equality. A null id is never equal to another instance, even one
            // whose id is also null.
            return id != null && id.equals(topTz.getId());
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing id only. It needs a non-null id, since a null id makes
            // id.hashCode() throw NullPointerException.
            return id.hashCode()+527;
        }
    }
}
