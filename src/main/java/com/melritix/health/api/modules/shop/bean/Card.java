package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

/**
 * <p>
 * 现金卡的实体类
 */
public class Card implements Serializable {

    public String order_id;// 订单号
    public String order_type;// 订单类型
    public String user_id;// 用户编号
    /**
     * Money and score fields are boxed Doubles set to 0.0 so a missing value reads as zero rather
     * than null when unboxed.
     */
    public Double order_money = 0.0;// 订单金额
    /**
     * This is an int, but the OrderStatus constants are strings, so comparing them takes a
     * conversion such as String.valueOf(order_status).
     */
    public int order_status;// 订单状态（0:待支付 1:已支付）
    public long create_time;// 创建时间
    public Double score_goods_score = 0.0; // 换购积分
    public Double score_goods_price = 0.0; // 市场价格
    public int quantity;// 购买数量
    public Double score_pre_goods_score = 0.0; // 预消费积分
    public Double score_pre_goods_price = 0.0; // 预消费金额
    public long pay_time;// 支付时间

    public String score_goods_name; // 商品名称
    public String score_goods_img;// 商品图片

    public String pro_type; // 商品购买方式

    /**
     * Compared against the RefundStatus codes, which have two digits with a leading zero, so "1"
     * will not match "01".
     */
    public String refund_status;// 商品退款状态 01为审核中 02为退款中 03为退款成功
    public long total_time;// 商品有效时长
    public String is_used;// 商品使用状态 1为已使用 0为未使用
    public String is_cancel;// 取消状态 0为未取消

    public int is_validity;
    public int score_goods_id;// 商品ID
    public String score_goods_desc;// 商品描述
    /**
     * This is a local selection flag, and it starts out unchecked.
     */
    public boolean isChecked = false;// 是否勾选

    public static class OrderStatus {
        public static final String STATUS_WAIT_PAY = "0";// 待支付
        public static final String STATUS_PAY_ALREADY = "1";// 已支付

    }

    public static class UseStatus {
        public static final String STATUS_UNUSE = "0";// 未使用
        public static final String STATUS_UESED = "1";// 已使用

    }

    //取消状态
    public static class CancelStatus {
        public static final String STATUS_NOTCANCEL = "0";
    }

    public static class RefundStatus {
        public static final String auditing = "01";//审核中
        public static final String refunding = "02";// 退款中
        public static final String refundsuccess = "03";// 退款成功

    }


}
