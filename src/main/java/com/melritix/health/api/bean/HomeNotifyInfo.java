/*
 * Carries one home-screen notice: an int type, a free-form ext string and a Cat object, each with
 * a plain getter and setter. The type is matched against the Type constants, which keep the five
 * codes listed on the field (0 to 4) and add 5 to 8. Because it implements Serializable,
 * serializing an instance with a non-null cat also requires Cat to be serializable.
 */
package com.melritix.health.api.bean;

import com.melritix.health.api.modules.banner.bean.Cat;

import java.io.Serializable;

/**
 * 功能：首页提示
 */
public class HomeNotifyInfo implements Serializable {

    private int type;       //通知类型
                            //0为正常显示，不做任何处理
                            //1为网络错误，服务器异常提示
                            //2提示未认证，且已登录
                            //3提示未认证，且未登录
                            //4提示认证成功
                            //通知类型即为banner

    private String ext;     //扩展字段
    /**
     * Left null until setCat is called; no default object is created here.
     */
    private Cat cat;        //banner对象

    /**
     * Returns the raw int; a value outside 0 to 8 is not rejected.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Cat getCat() {
        return cat;
    }

    public void setCat(Cat cat) {
        this.cat = cat;
    }

    /**
     * 提示类型
     */
    public static class Type {
        /**
         * 0为正常显示，不做任何处理
         */
        public static final int NONE = 0;
        /**
         * 1为网络错误，服务器异常提示
         */
        public static final int NO_NETWORK = 1;
        /**
         * 2提示未认证，且已登录
         */
        public static final int CERTIFICATE_NEED_LOGIN = 2;
        /**
         * 3提示未认证，且未登录
         */
        public static final int CERTIFICATE_WXAUTH = 3;
        /**
         * 4提示认证成功
         */
        public static final int CERTIFICATE_SUCCESS = 4;
        /**
         * 热点二维码
         */
        public static final int HOT_WIFI = 5;
        /**
         * 6为网络错误，服务器异常提示
         */
        public static final int NETWORK_FAIL = 6;
        /**
         * 我的卡片
         */
        public static final int MY_CARD = 7;
        /**
         * 购卡
         */
        public static final int BUY_CARD = 8;
    }
}
