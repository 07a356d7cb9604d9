/*
 * Holds a child menu item's id, title and spellcode; the two-argument constructor leaves spellcode
 * null.
 */
package com.melritix.health.api.bean;

public class MenuChild {
    public int id;
    public String title;
    public String spellcode;

    public MenuChild() {

    }

    public MenuChild(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
