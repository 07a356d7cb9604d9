/*
 * Holds the reply to a drug-code scan: an int isfound result and the drug name.
 */
package com.melritix.health.api.modules.takeMedicineAssistant.bean;

public class Medicine {

    private int isfound;
    private String drugname;

    public int getIsfound() {
        return isfound;
    }

    public void setIsfound(int isfound) {
        this.isfound = isfound;
    }

    public String getDrugname() {
        return drugname;
    }

    public void setDrugname(String drugname) {
        this.drugname = drugname;
    }
}
