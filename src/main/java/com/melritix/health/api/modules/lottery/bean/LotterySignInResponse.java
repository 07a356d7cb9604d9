/*
 * Holds the sign-in state for an issue: the issue id, a times text, a punch status code and a list
 * of per-day entries. punch_status holds an int that the PUNCH_STATUS constants name, from -1
 * through 3. Nothing here enforces that range, and an unset status reads as 0, the same value as
 * PUNCH_STATUS_NO_PAYMENT.
 */
package com.melritix.health.api.modules.lottery.bean;

import java.util.ArrayList;

public class LotterySignInResponse {
    public final static int PUNCH_STATUS_NO_PAYMENT = 0;//不支持打卡
    public final static int PUNCH_STATUS_NO_PUNCHED = 1;//此时间可打卡
    public final static int PUNCH_STATUS_HAS_PUNCHED = 2;//打过卡
    public final static int PUNCH_STATUS_CANNOT_PAYMENT = 3;//没有打卡机会
    public final static int PUNCH_STATUS_FIRST_TIME = -1;//首次

    private String times;
    private String issue_id;
    private int punch_status;
    private ArrayList<LotterySignIn> timeList;

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public int getPunch_status() {
        return punch_status;
    }

    public void setPunch_status(int punch_status) {
        this.punch_status = punch_status;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public ArrayList<LotterySignIn> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<LotterySignIn> timeList) {
        this.timeList = timeList;
    }


    /**
     * A non-static inner class, so each entry is tied to an enclosing LotterySignInResponse
     * instance and cannot be created without one.
     */
    public class LotterySignIn{
        private String date;
        /**
         * The three day flags, for signed, today and future, are all false until set.
         */
        private boolean issign;
        private boolean istoday;
        private boolean isFuture;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean issign() {
            return issign;
        }

        public void setIssign(boolean issign) {
            this.issign = issign;
        }

        public boolean istoday() {
            return istoday;
        }

        public void setIstoday(boolean istoday) {
            this.istoday = istoday;
        }

        public boolean isFuture() {
            return isFuture;
        }

        public void setFuture(boolean future) {
            isFuture = future;
        }
    }
}
