/*
 * Flat holder for one order's details: delivery address, pricing and deductions, goods data, buyer
 * contact, status and an optional list of card entries. Every field is private with a matching
 * getter and setter and no logic. The nested classes supply string codes that field values are
 * compared against. Unlike CDkey and GoodsInfo, the class does not implement Serializable, so it
 * cannot be passed where a Serializable is required.
 */
package com.melritix.health.api.modules.shop.bean;

import java.util.List;

public class OrderDetail {
    private String order_id;
    private String province;
    private String city;
    private String area;
    private String street;
    private String favorable;
    /**
     * Money-like values such as this one, quantity and the deduction fields are kept as strings,
     * so callers must parse them and handle null or non-numeric text themselves.
     */
    private String total_price;
    private String desc;
    private String validity_time;
    /**
     * A primitive double, so an unset value reads as 0.0, whereas order_money below is a boxed
     * Double that reads as null.
     */
    private double order_score;
    private String favorable_desc;
    private String user_name;
    private String msisdn;
    /**
     * Stays null until setCardList is called. The getter returns the same list reference that was
     * stored, so changes made to it alter this object's list.
     */
    private List<CDkey> cardList;
    private String pro_type;
    private String type;
    private String deductible_score;
    private String deductible_money;
    private String address_id;

    private Double order_money;
    private String quantity;


    /**
     * Default null, which matches none of the OrderState codes.
     */
    private String order_status;
    private String score_goods_id;//商品id
    private String score_goods_score;//商品所需积分
    private String score_goods_price;//商品原价
    private String score_goods_name;//商品名称
    private String score_goods_img;//商品图片
    /**
     * Time values are kept as strings, and this class fixes no format or unit for them.
     */
    private String order_time;
    private String surplus_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFavorable() {
        return favorable;
    }

    public void setFavorable(String favorable) {
        this.favorable = favorable;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public double getOrder_score() {
        return order_score;
    }

    public void setOrder_score(double order_score) {
        this.order_score = order_score;
    }

    public List<CDkey> getCardList() {
        return cardList;
    }

    public void setCardList(List<CDkey> cardList) {
        this.cardList = cardList;
    }

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    /**
     * Returns the boxed value, so assigning it to a double when it was never set throws
     * NullPointerException.
     */
    public Double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(Double order_money) {
        this.order_money = order_money;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }


    /**
     * Codes 1 to 3 held as strings. Compare them to a field value with equals, since == on strings
     * tests identity.
     */
    public static class PaymentMethod {
        //商品消费方式
        public static final String SCORE = "1";//积分
        public static final String MONEY = "2";//现金
        public static final String SCORE_AND_MONEY = "3";//积分+现金
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Status codes kept as strings. Writing OrderState.COMPLETED.equals(value) stays false rather
     * than throwing when the value is null. Card.OrderStatus also uses 0 and 1 but has no
     * counterpart for 2.
     */
    public static class OrderState {
        public static final String COMPLETED = "1";//完成
        public static final String NO_PAYMENT = "0";//未支付
        public static final String CANCELED = "2"; //取消
    }

    public String getScore_goods_id() {
        return score_goods_id;
    }

    public void setScore_goods_id(String score_goods_id) {
        this.score_goods_id = score_goods_id;
    }

    public String getScore_goods_score() {
        return score_goods_score;
    }

    public void setScore_goods_score(String score_goods_score) {
        this.score_goods_score = score_goods_score;
    }

    public String getScore_goods_price() {
        return score_goods_price;
    }

    public void setScore_goods_price(String score_goods_price) {
        this.score_goods_price = score_goods_price;
    }

    public String getScore_goods_name() {
        return score_goods_name;
    }

    public void setScore_goods_name(String score_goods_name) {
        this.score_goods_name = score_goods_name;
    }

    public String getScore_goods_img() {
        return score_goods_img;
    }

    public void setScore_goods_img(String score_goods_img) {
        this.score_goods_img = score_goods_img;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getDeductible_score() {
        return deductible_score;
    }

    public void setDeductible_score(String deductible_score) {
        this.deductible_score = deductible_score;
    }

    public String getDeductible_money() {
        return deductible_money;
    }

    public void setDeductible_money(String deductible_money) {
        this.deductible_money = deductible_money;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Type codes run from 3 to 5 only. A value outside this set matches none of the constants, so
     * comparisons fall through to whatever default branch the caller has.
     */
    public static class ProductTypes {
        public static final String GOODS_TYPE = "3"; //面值，实体商品
        public static final String PASS_TYPE = "4"; //护照、便民券类商品
        public static final String CARD_TYPE = "5"; //现金卡类商品
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFavorable_desc() {
        return favorable_desc;
    }

    public void setFavorable_desc(String favorable_desc) {
        this.favorable_desc = favorable_desc;
    }

    public String getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(String surplus_time) {
        this.surplus_time = surplus_time;
    }
}
