package com.melritix.app.health.base.utils;

import android.content.Context;

import java.util.HashMap;

/**
 * All codes are strings and are unique only within their own table. "6" is both ENTRY_6 and
 * HEALTH_WAR_TAB, and "3" is both ENTRY_3 and NFORMATION_TYPE, so a code means something only
 * together with its table.
 */
public interface BaseStatisticsUtil {

    //T_entry表入口值
    public static final String ENTRY_1 = "1";//在线订单列表
    public static final String ENTRY_2 = "2";//在线订单搜索
    public static final String ENTRY_3 = "3";//通过订单选择页购买
    public static final String ENTRY_4 = "4";//首页通过浮标进入热销榜
    public static final String ENTRY_5 = "5";//首页通过九宫格进入热销榜
    public static final String ENTRY_6 = "6";//健康OK主页面 限时快报 更多
    public static final String ENTRY_7 = "7";//健康OK主页面 限时快报 更多
    public static final String ENTRY_8 = "8";//健康OK首页  会员
    public static final String ENTRY_9 = "9";//健康OK首页  浮标
    public static final String ENTRY_10 = "10";//健康OK主页面  专属优惠
    public static final String ENTRY_11 = "11";//专属优惠查看按钮
    public static final String ENTRY_12 = "12";//专属优惠 更多分类
    public static final String ENTRY_13 = "13";//我的  我的订单 查看全部 待使用
    public static final String ENTRY_14 = "14";//我的  我的订单 查看全部 待核销
    public static final String ENTRY_15 = "15";//我的  我的订单 查看全部 待评价
    public static final String ENTRY_16 = "16";//我的界面
    public static final String ENTRY_17 = "17";//首页通过排行榜进入热销榜
    public static final String ENTRY_18 = "18";//热销榜页面 今日热销|七日热销|全部商品 切换
    public static final String ENTRY_19 = "19";//热销榜页面 总榜 搜索框
    public static final String ENTRY_20 = "20";//热销榜页面 七日热销
    public static final String ENTRY_21 = "21";//热销榜页面 全部商品
    public static final String ENTRY_22 = "22";//分享榜页面 今日新品|本期畅销|全部商品 切换
    public static final String ENTRY_23 = "23";//分享榜页面  榜样 搜索框
    public static final String ENTRY_24 = "24";//分享榜页面  本期畅销
    public static final String ENTRY_25 = "25";//分享榜页面  全部商品
    /******************T_entry表入口值结束*************************/

    //T_act表获取操作字段
    public static final String HEALTH_WAR_TAB = "6";//390_健康OK主页面
    public static final String HEALTH_WAR = "7";//391_健康OK首页  限时快报 更多 (390排他)
    public static final String HEALTH_PLAN = "8";//392_健康OK首页  会员   (390排他)
    public static final String HEALTH_COMMUNITY = "9";//393_健康OK首页  浮标   (390排他)
    public static final String MESSAGE_CENTER = "10";//394_健康OK主页面  专属优惠 等(390排他)

    /************** T_act表获取操作字段 end **************/


    public static final String BAIDU_AD = "500";//百度地图广告


    //T_userbehavior表获取操作字段
    public static final String NFORMATION_TYPE = "3";//资讯类型
    /**
     * The T_userbehavior codes run from 1 to 5 and are declared out of order.
     */
    public static final String THE_SYMPTOMS_OF_AN_TYPE = "2";//症状类型
    public static final String MUTUAL_TYPE = "4";//互动类型
    public static final String MALL_HOMEPAGE = "5";//商城首页
    public static final String APPOINTMENT_REGISTER_TYPE = "1";//预约挂号
    /************** T_userbehavior表获取操作字段 end **********/


    public void uploadStatistics(Context context, String type, String mode1, String mode2, String mode3, String mode4);

    /**
     * userbehavior 和 act 统计
     */
    HashMap<String, StatisticsData> getStatisticsMap();

    /**
     * Both fields start as "", but the constructor overwrites them, so a null passed in is stored
     * as null.
     */
    class StatisticsData {
        String type = "";
        String mode_1 = "";

        public StatisticsData(String type, String mode_1) {
            this.type = type;
            this.mode_1 = mode_1;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode_1() {
            return mode_1;
        }

        public void setMode_1(String mode_1) {
            this.mode_1 = mode_1;
        }
    }
}
