/*
 * Groups the TakeMedicinePunch entries of one punchday, which is kept as a String. The list
 * reference is stored and returned as given.
 */
package com.melritix.health.api.modules.takeMedicineAssistant.bean;

import java.util.List;

public class TakeMedicinePunchMonth {

    private String punchday;
    private List<TakeMedicinePunch> punchlist;

    public String getPunchday() {
        return punchday;
    }

    public void setPunchday(String punchday) {
        this.punchday = punchday;
    }

    public List<TakeMedicinePunch> getPunchlist() {
        return punchlist;
    }

    public void setPunchlist(List<TakeMedicinePunch> punchlist) {
        this.punchlist = punchlist;
    }
}
