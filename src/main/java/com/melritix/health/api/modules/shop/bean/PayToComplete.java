/*
 * Serializable record of a finished payment, built by one of three constructors and then filled
 * through setters. The full constructor sets money, order id, pay name, the success flag and
 * category. The four-argument one delegates to it with an empty category. The no-argument one
 * leaves numbers at zero, flags false and references null. Score, the lottery flag, goods id,
 * count, card and forSuccessful are set only through setters.
 */
package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

/**
 * <p>
 * 支付完成的实体类
 */
public class PayToComplete implements Serializable {
    private double money;
    private String order_id;
    private String pay_name;
    private boolean isSusses;
    private boolean isScore;
    private boolean isLottery;//是否有抽奖机会
    private double score;
    //对应商品id
    private String goods_id;
    private int count;
    private String category;
    private  Card card;

    ForSuccessful forSuccessful;

    /**
     * money is unboxed into the primitive field, so passing a null Double throws
     * NullPointerException.
     */
    public PayToComplete(Double money, String order_id, String pay_name, boolean isSusses, String category) {
        this.money = money;
        this.order_id = order_id;
        this.pay_name = pay_name;
        this.isSusses = isSusses;
        this.category = category;
    }


    public PayToComplete() {
    }

    public PayToComplete(Double money, String order_id, String pay_name, boolean isSusses) {
        // Category becomes the empty string rather than null, so it matches no Category constant
        // but is still safe to call equals on.
        this(money, order_id, pay_name, isSusses, "");
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public boolean isSusses() {
        return isSusses;
    }

    public void setIsSusses(boolean isSusses) {
        this.isSusses = isSusses;
    }

    public boolean isScore() {
        return isScore;
    }

    public void setIsScore(boolean isScore) {
        this.isScore = isScore;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public ForSuccessful getForSuccessful() {
        return forSuccessful;
    }

    public void setForSuccessful(ForSuccessful forSuccessful) {
        this.forSuccessful = forSuccessful;
    }

    public boolean isLottery() {
        return isLottery;
    }

    public void setLottery(boolean lottery) {
        isLottery = lottery;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * A non-static inner class may hold this static field because it is a compile-time constant,
     * so PayToComplete.Category.SPEED_UP_CARD is read without any instance.
     */
    public class Category {
        public static final String SPEED_UP_CARD = "1";
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public Card getCard() {
        return card;
    }
}
