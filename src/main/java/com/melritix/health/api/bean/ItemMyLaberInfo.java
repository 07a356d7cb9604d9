/*
 * Holds one label's name and selected flag, starting as an empty string and false.
 */
package com.melritix.health.api.bean;

public class ItemMyLaberInfo {
    private Boolean is_selected = false;
    private String laber_name = "";

    public void setIs_selected(Boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setLaber_name(String laber_name) {
        this.laber_name = laber_name;
    }

    /**
     * Returns a boxed Boolean, so after setIs_selected(null) using it in a condition throws
     * NullPointerException on unboxing.
     */
    public Boolean is_selected() {
        return is_selected;
    }

    public String getLaber_name() {
        return laber_name;
    }
}
