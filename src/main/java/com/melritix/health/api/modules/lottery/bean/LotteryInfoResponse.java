/*
 * Holds the lottery info reply for one issue: pool amount, join and sign counts, issue title, draw
 * date, issue id, intro text, next-issue info, and links for sharing, rules and images. Every
 * field is a String, including the counts and the amount, so any arithmetic or comparison needs a
 * parse first. Accessor names keep the underscores of the fields, as in getAll_money.
 */
package com.melritix.health.api.modules.lottery.bean;

public class LotteryInfoResponse {
    /**
     *    广告说明文字
     *    all_money     奖池福币
     *    join_count    参与人数
     *    sign_count    已签到次数
     *    issue         期号标题
     *    lottery_date  开奖时间
     *    issue_id      期ID
     *    lottery_intr  广告说明
     *    nextInfo      下一期的信息
     *    share_url     分享的链接
     *    role_url      活动规则的链接
     *    share_img_url 分享图片链接
     *    sign_img_url   签到图片链接
     */

    private String  all_money;
    /**
     * Both counts stay text exactly as set, with no parsing or range check, so an empty or
     * non-numeric value passes through unchanged.
     */
    private String  join_count;
    private String  sign_count;
    private String  issue;
    private String  lottery_date;
    /**
     * Has the same name as the issue_id parameter of the order and sign requests in LotteryApi.
     */
    private String  issue_id;
    private String  lottery_intr;
    /**
     * nextInfo is a single string rather than a nested bean, so details of the next issue arrive
     * only in whatever text form this field holds.
     */
    private String  nextInfo;
    private String  share_url;
    private String  role_url;
    private String  share_img_url;
    private String  sign_img_url;

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getJoin_count() {
        return join_count;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public String getSign_count() {
        return sign_count;
    }

    public void setSign_count(String sign_count) {
        this.sign_count = sign_count;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLottery_date() {
        return lottery_date;
    }

    public void setLottery_date(String lottery_date) {
        this.lottery_date = lottery_date;
    }

    public String getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(String issue_id) {
        this.issue_id = issue_id;
    }

    public String getLottery_intr() {
        return lottery_intr;
    }

    public void setLottery_intr(String lottery_intr) {
        this.lottery_intr = lottery_intr;
    }

    public String getNextInfo() {
        return nextInfo;
    }

    public void setNextInfo(String nextInfo) {
        this.nextInfo = nextInfo;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getRole_url() {
        return role_url;
    }

    public void setRole_url(String role_url) {
        this.role_url = role_url;
    }

    public String getShare_img_url() {
        return share_img_url;
    }

    public void setShare_img_url(String share_img_url) {
        this.share_img_url = share_img_url;
    }

    public String getSign_img_url() {
        return sign_img_url;
    }

    public void setSign_img_url(String sign_img_url) {
        this.sign_img_url = sign_img_url;
    }
}
