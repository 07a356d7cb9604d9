/*
 * Carries one reminder plan as returned by the list request: drug, dates, timing strings, ring and
 * shake switches, and a nested list of punches. Unset int fields stay 0 and unset references stay
 * null.
 */
package com.melritix.health.api.modules.takeMedicineAssistant.bean;

import java.util.List;

public class TakeMedicine {

    /**
     * An int id, the same type the detail, delete, punch-list and punch requests take.
     */
    private int id;
    private String specfication;
    private int remainday;
    /**
     * The end date is kept as a String, the same form requestSaveTakeMedicine sends, so no date
     * parsing happens here.
     */
    private String enddate;
    private String drugname;
    /**
     * The setter stores the list reference as given, and the getter returns that same list, so
     * changes made through either are shared.
     */
    private List<TakeMedicinePunch> punchlist;
    private String utiming;
    private String ufrequencyday;
    private String nextRemindTime;
    /**
     * The ring and shake switches are ints, matching the int arguments of requestSaveTakeMedicine.
     */
    private int hasring;
    private int hasshake;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecfication() {
        return specfication;
    }

    public void setSpecfication(String specfication) {
        this.specfication = specfication;
    }

    public int getRemainday() {
        return remainday;
    }

    public void setRemainday(int remainday) {
        this.remainday = remainday;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getDrugname() {
        return drugname;
    }

    public void setDrugname(String drugname) {
        this.drugname = drugname;
    }

    public List<TakeMedicinePunch> getPunchlist() {
        return punchlist;
    }

    public void setPunchlist(List<TakeMedicinePunch> punchlist) {
        this.punchlist = punchlist;
    }

    public String getUtiming() {
        return utiming;
    }

    public void setUtiming(String utiming) {
        this.utiming = utiming;
    }

    public String getUfrequencyday() {
        return ufrequencyday;
    }

    public void setUfrequencyday(String ufrequencyday) {
        this.ufrequencyday = ufrequencyday;
    }

    public String getNextRemindTime() {
        return nextRemindTime;
    }

    public void setNextRemindTime(String nextRemindTime) {
        this.nextRemindTime = nextRemindTime;
    }

    public int getHasshake() {
        return hasshake;
    }

    public void setHasshake(int hasshake) {
        this.hasshake = hasshake;
    }

    public int getHasring() {
        return hasring;
    }

    public void setHasring(int hasring) {
        this.hasring = hasring;
    }
}
