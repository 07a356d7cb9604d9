/*
 * Represents one circle: the id, name, image URL, description, and post and member counts as
 * strings, a join status string, plus an int type, pin state, red-dot value and admin flag. The
 * display booleans default to false and change only through their setters. Equality and hashing
 * rest on id alone, so two MyCircle objects with the same id are interchangeable in sets and maps,
 * whatever their other fields hold.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

import java.io.Serializable;

public class MyCircle implements Serializable {

    private String id;
    private String circle;
    private String img_url;
    private String descp;
    private String tz_count;
    private String qy_count;
    private String status;

    public final static int HAS_MESSAGE = 1;
    public final static int NO_MESSAGE = 0;

    /**
     * Non-static inner class that holds only compile-time constants. They are read as
     * MyCircle.Type.RECOMMEND (0) or MyCircle.Type.NEAREST (1) without any MyCircle instance.
     */
    public class Type {
        public final static int RECOMMEND = 0;
        public final static int NEAREST = 1;
    }

    public class JoinStatus {
        /**
         * Join states are the strings "1" and "0", so comparisons against them must use equals
         * rather than ==.
         */
        public final static String JOIN = "1";
        public final static String UNJOIN = "0";
    }

    private int type;

    private boolean isShowType = false;

    private boolean isShowOperation = false;

    /**
     * Codes 1 and 0 declared beside istop, whose comment marks it as the pinned flag.
     */
    public final static int ISTOP = 1;

    public final static int NOTTOP = 0;
    //是否置顶
    private int istop;

    private int isred;

    private boolean isadmin;

    private boolean isShowMessageNotify = false;

    private boolean isShowTop = false;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getTz_count() {
        return tz_count;
    }

    public void setTz_count(String tz_count) {
        this.tz_count = tz_count;
    }

    public String getQy_count() {
        return qy_count;
    }

    public void setQy_count(String qy_count) {
        this.qy_count = qy_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowType() {
        return isShowType;
    }

    public void setShowType(boolean showType) {
        isShowType = showType;
    }

    public boolean isShowOperation() {
        return isShowOperation;
    }

    public void setShowOperation(boolean showOperation) {
        isShowOperation = showOperation;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIsred() {
        return isred;
    }

    public void setIsred(int isred) {
        this.isred = isred;
    }

    public boolean isShowMessageNotify() {
        return isShowMessageNotify;
    }

    public void setShowMessageNotify(boolean showMessageNotify) {
        isShowMessageNotify = showMessageNotify;
    }

    public boolean isShowTop() {
        return isShowTop;
    }

    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    public boolean isadmin() {
        return isadmin;
    }

    public void setIsadmin(boolean isadmin) {
        this.isadmin = isadmin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MyCircle myCircle = (MyCircle) o;

        // Throws NullPointerException when this circle's id is null. A null id on the other circle
        // just yields false.
        return id.equals( myCircle.getId());
    }

    @Override
    public int hashCode() {
        // Adds 527 to the id's hash, so id "a" gives 97 + 527 = 624. A null id throws
        // NullPointerException.
        return id.hashCode() + 527;
    }
}
