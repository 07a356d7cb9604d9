/*
 * Serializable record of one goods item, filled through setters and read through getters with no
 * logic between them. Amounts use mixed types: score is a double, money is a float, and pre_score
 * and pre_money are public boxed Doubles outside the accessor pattern.
 */
package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    private int id;
    private String name;
    private double score;
    private String pro_type;
    private String img_url;
    private String img_simple_url;
    private String money_img_url;
    private String money_img_simple_url;
    /**
     * Float, unlike the double score, so a value such as 0.1 is held with less precision than the
     * same number would be in score.
     */
    private float money;
    private String payType;
    /**
     * Candidate values for payType, compared by string equality. Two are words and two are
     * two-digit codes with a leading zero, so 01 must stay a string and not be parsed to a number.
     */
    public static class PayType{
        public static final String SCORE = "score";
        public static final String MONEY = "money";
        public static final String PPTONG = "02";
        public static final String CARD = "01";
    }

    /**
     * These start at 0.0 rather than null, so unboxing them before any assignment gives zero.
     * Because they are public, any code can still assign null directly.
     */
    public Double pre_score = 0.0;    //预消费积分
    public Double pre_money = 0.0;    //预消费金额

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_simple_url() {
        return img_simple_url;
    }

    public void setImg_simple_url(String img_simple_url) {
        this.img_simple_url = img_simple_url;
    }

    public String getMoney_img_url() {
        return money_img_url;
    }

    public void setMoney_img_url(String money_img_url) {
        this.money_img_url = money_img_url;
    }

    public String getMoney_img_simple_url() {
        return money_img_simple_url;
    }

    public void setMoney_img_simple_url(String money_img_simple_url) {
        this.money_img_simple_url = money_img_simple_url;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
