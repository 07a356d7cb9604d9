/*
 * Holds one punch entry: its id, an int frequencyday, an int ispunched status and a timing string.
 * TakeMedicine and TakeMedicinePunchMonth use it as the element type of their punch lists.
 */
package com.melritix.health.api.modules.takeMedicineAssistant.bean;

public class TakeMedicinePunch {
    private int id;
    private int frequencyday;
    private int ispunched;
    /**
     * The timing is a String, the same form requestTakeMedicinePunch takes for its timing
     * argument.
     */
    private String timing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFrequencyday() {
        return frequencyday;
    }

    public void setFrequencyday(int frequencyday) {
        this.frequencyday = frequencyday;
    }

    public int getIspunched() {
        return ispunched;
    }

    public void setIspunched(int ispunched) {
        this.ispunched = ispunched;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }
}
