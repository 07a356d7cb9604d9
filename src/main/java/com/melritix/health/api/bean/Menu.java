/*
 * Holds a menu entry's id, type, place and two tag image URLs as public fields; the two-argument
 * constructor sets only placeid and place.
 */
package com.melritix.health.api.bean;

public class Menu {
    public int id;
    public String type;
    public int placeid;
    public String place;
    public String tag_img_a;
    public String tag_img_b;

    public Menu() {

    }
    public Menu(int placeid, String place) {
        this.placeid = placeid;
        this.place = place;
    }

}
