/*
 * Plain mutable holder for a display name and its sort letter. Both fields stay null until their
 * setters run.
 */
package com.garlevel.app.simple.ui.view.sortlistview;

/**
 * 列表中的一项：名称和它的拼音首字母（A-Z 或 #）。
 */
public class SortModel {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
