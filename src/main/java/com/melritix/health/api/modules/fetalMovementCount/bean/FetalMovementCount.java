/*
 * Holds one fetal-movement record as three String fields. Nothing here parses them, so a caller
 * needing numbers must convert them itself, for example with Long.parseLong on the timestamps.
 */
package com.melritix.health.api.modules.fetalMovementCount.bean;

import java.io.Serializable;

/**
 * 一条胎动记录：起止时间为秒级时间戳的字符串，count为胎动次数的字符串
 */
public class FetalMovementCount implements Serializable {

    private String starttime;
    private String endtime;
    private String count;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
