/*
 * Holds the reply to the reminder-detail request: finished and not-finished punch counts, end
 * date, drug name, ring and shake switches, and the plan's frequency as a nested
 * TakeMedicineTimes.
 */
package com.melritix.health.api.modules.takeMedicineAssistant.bean;

public class TakeMedicineDetail {

    /**
     * Both punch counts are plain ints, so a count that was never set and a real zero both read as
     * 0.
     */
    private int notFinishedPunch;
    private int finishedPunch;
    private String enddate;
    private String drugname;
    /**
     * Reuses TakeMedicineTimes, the bean the frequency-list request delivers, so one type
     * describes a frequency in both places.
     */
    private TakeMedicineTimes frequency;
    private int hasshake;
    private int hasring;

    public int getNotFinishedPunch() {
        return notFinishedPunch;
    }

    public void setNotFinishedPunch(int notFinishedPunch) {
        this.notFinishedPunch = notFinishedPunch;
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

    public TakeMedicineTimes getFrequency() {
        return frequency;
    }

    public void setFrequency(TakeMedicineTimes frequency) {
        this.frequency = frequency;
    }

    public int getFinishedPunch() {
        return finishedPunch;
    }

    public void setFinishedPunch(int finishedPunch) {
        this.finishedPunch = finishedPunch;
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
}
