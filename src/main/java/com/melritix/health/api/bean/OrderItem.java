/*
 * Holds one order: ids, a per-unit price and quantity, a payment status, the product's id, name,
 * image and description, a used flag, a time value, a cancel flag, a product type and a local
 * checked flag. Two constructors fill the same fields, the longer one also setting pro_type, while
 * the no-argument one leaves everything at defaults. Nested classes list string forms of the
 * payment, cancel and use codes, while order_status and is_used themselves are ints.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 功能：充值 订单实体
 */
public class OrderItem implements Serializable {
    /**
     * Compare these against is_cancel, which is also a String, with equals; CANCELTYPE_NOT and
     * CancelStatus.STATUS_NOTCANCEL both hold "0".
     */
    public static final String CANCELTYPE_NOT = "0";
    public static final String CANCELTYPE_SYSTEMCANCAL = "11";
    public static final String CANCELTYPE_USERCANCEL = "12";
    public static final String TYPE = "money";
    /**
     * Keeps serialized orders readable after compatible field changes; changing it breaks reading
     * earlier serialized data.
     */
    private static final long serialVersionUID = -1190281565165666082L;

    private String order_id;//订单号
    private String user_id;//用户Id

    /**
     * Stored as a float, so multiplying by quantity, for example 9.9 times 3, gives a value
     * slightly off 29.7 in float arithmetic.
     */
    private float order_money;//价格（单个）
    private int quantity;//数量
    private int order_status; //0、未支付；1、已支付
    private int score_goods_id;//产品Id
    private String score_goods_name;//产品名称
    private String score_goods_img;//产品图片
    private String score_goods_desc;//产品描述
    private int is_used;
    /**
     * Only stored and returned; no method here compares it with the current time.
     */
    private long total_time;    //更改为单个过期时间
    private String is_cancel;  //是否取消
    private String pro_type;  //产品类型,暂时包括：虚拟币][TV卡

    /**
     * Set by neither constructor, so every new order starts unchecked; it is not transient, so it
     * is serialized with the rest of the object.
     */
    private boolean isChecked = false;  // 管理状态时选中状态

    public String getPro_type() {
        return pro_type;
    }

    public void setPro_type(String pro_type) {
        this.pro_type = pro_type;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }


    public static class OrderStatus {
        /**
         * 已经支付
         */
        public static final String STATUS_PAY_ALREADY = "1";
        /**
         * 待支付
         */
        public static final String STATUS_WAIT_PAY = "0";
    }

    /**
     * 是否已被取消
     */
    public static class CancelStatus {
        /**
         * 未取消
         */
        public static final String STATUS_NOTCANCEL = "0";
    }

    /**
     * String forms "0" and "1" of the codes that isUsed and setIsUsed map to and from the int
     * is_used.
     */
    public static class UseStatus {
        /**
         * 未使用
         */
        public static final String STATUS_UNUSE = "0";
        /**
         * 已使用
         */
        public static final String STATUS_UESED = "1";
    }


    public OrderItem() {

    }

    /*
     * 优币 结构没有便便通TV部分
     */
    public OrderItem(String order_id, String user_id, float order_money, int quantity, int order_status, int score_goods_id, String score_goods_name, String score_goods_img, String score_goods_desc, int is_used, long total_time, String is_cancel) {

        // Calls Object's no-argument constructor, then copies every argument into its field as
        // given, leaving pro_type null.
        super();
        this.order_id = order_id;
        this.user_id = user_id;
        this.order_money = order_money;
        this.quantity = quantity;

        this.order_status = order_status;
        this.score_goods_id = score_goods_id;
        this.score_goods_name = score_goods_name;
        this.score_goods_img = score_goods_img;
        this.score_goods_desc = score_goods_desc;
        this.is_used = is_used;
        this.total_time = total_time;
        this.is_cancel = is_cancel;

    }

    /**
     * Same assignments as the shorter constructor plus pro_type; nothing is validated, so a
     * negative quantity or null ids are stored unchanged.
     */
    public OrderItem(String order_id, String user_id, float order_money, int quantity, int order_status, int score_goods_id, String score_goods_name, String score_goods_img, String score_goods_desc, int is_used, long total_time, String is_cancel, String pro_type) {

        super();
        this.order_id = order_id;
        this.user_id = user_id;
        this.order_money = order_money;
        this.quantity = quantity;

        this.order_status = order_status;
        this.score_goods_id = score_goods_id;
        this.score_goods_name = score_goods_name;
        this.score_goods_img = score_goods_img;
        this.score_goods_desc = score_goods_desc;
        this.is_used = is_used;
        this.total_time = total_time;
        this.is_cancel = is_cancel;
        this.pro_type = pro_type;

    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public float getOrder_money() {
        return order_money;
    }

    public void setOrder_money(float order_money) {
        this.order_money = order_money;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getScore_goods_id() {
        return score_goods_id;
    }

    public void setScore_goods_id(int score_goods_id) {
        this.score_goods_id = score_goods_id;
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

    public String getScore_goods_desc() {
        return score_goods_desc;
    }

    public void setScore_goods_desc(String score_goods_desc) {
        this.score_goods_desc = score_goods_desc;
    }

    public int getIs_used() {
        return is_used;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    /**
     * True only when is_used is exactly 1; 0, 2 or a negative value all read as not used.
     */
    public boolean isUsed() {
        return is_used == 1;
    }

    /**
     * Writes 1 for true and 0 for false, so a round trip through these two methods turns any other
     * stored value into 0 or 1.
     */
    public void setIsUsed(boolean isUsed) {
        this.is_used = isUsed ? 1 : 0;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public long getTotal_time() {
        return total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }


}
