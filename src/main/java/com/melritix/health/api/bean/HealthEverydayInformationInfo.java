/*
 * One pushed batch of health information: a numeric id, a push time kept as an unparsed string,
 * and a list of HealthInformationInfo items.
 */
package com.melritix.health.api.bean;

import java.util.List;

public class HealthEverydayInformationInfo {
    private long id;
    private String pushtime;
    /**
     * Null until set; setZixunlist keeps the caller's list reference rather than a copy.
     */
    private List<HealthInformationInfo> zixunlist;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public List<HealthInformationInfo> getZixunlist() {
        return zixunlist;
    }

    public void setZixunlist(List<HealthInformationInfo> zixunlist) {
        this.zixunlist = zixunlist;
    }

}
