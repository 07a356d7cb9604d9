/*
 * Holds the city names from the city-list response. The list stays null until it is set.
 */
package com.garlevel.app.simple.bean;

import java.util.List;

/**
 * 城市列表接口返回的一组城市
 */
public class CityInfo {

    private List<String> city_list;

    public List<String> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<String> city_list) {
        this.city_list = city_list;
    }
}
