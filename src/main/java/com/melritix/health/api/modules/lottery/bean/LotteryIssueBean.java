/*
 * Describes one issue in the lottery activity list: start time, draw date, title, join and draw
 * counts as text, and a boolean marking the current issue.
 */
package com.melritix.health.api.modules.lottery.bean;

public class LotteryIssueBean {
    /**
     *  starttime           开始时间
     *  lottery_date        开奖日期
     *  issue               期号标题
     *  join_count          参与人数
     *  lottery_count       开奖人数
     *  is_cur_issue        当前期
     */

    private String  starttime;
    private String  issue;
    private String  lottery_date;
    private String  join_count;
    private String  lottery_count;
    /**
     * This is the only field that is not a string; it defaults to false, so an issue counts as not
     * current unless it is set true.
     */
    private boolean is_cur_issue;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getLottery_date() {
        return lottery_date;
    }

    public void setLottery_date(String lottery_date) {
        this.lottery_date = lottery_date;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getJoin_count() {
        return join_count;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public String getLottery_count() {
        return lottery_count;
    }

    public void setLottery_count(String lottery_count) {
        this.lottery_count = lottery_count;
    }

    /**
     * Returns the stored flag as is, which is false both when it was set false and when it was
     * never set.
     */
    public boolean is_cur_issue() {
        return is_cur_issue;
    }

    public void setIs_cur_issue(boolean is_cur_issue) {
        this.is_cur_issue = is_cur_issue;
    }
}
