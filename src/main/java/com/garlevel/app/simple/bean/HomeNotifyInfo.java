/*
 * Serializable home-page notice. The int type code selects how the notice is shown, ext carries
 * extra text and cat holds the banner object. The accessors do no validation, so an unknown type
 * value is stored as it is.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

/**
 * 功能：首页提示
 */
public class HomeNotifyInfo implements Serializable {

    private int type;       //通知类型
                            //0为正常显示，不做任何处理
                            //1为网络错误，服务器异常提示
                            //2提示登录，需登录的盒子上未登录时显示
                            //3提示关注微信公众号
                            //4提示认证成功
                            //5热点banner
    private String ext;     //扩展字段
    private Cat cat;        //banner对象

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
}
