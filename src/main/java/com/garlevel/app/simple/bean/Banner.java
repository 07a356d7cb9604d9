/*
 * Wraps a list of Cat entries; getBanner returns null until setBanner runs.
 */
package com.garlevel.app.simple.bean;

import java.util.List;

public class Banner {

    private List<Cat> banner;

    public List<Cat> getBanner() {
        return banner;
    }

    public void setBanner(List<Cat> banner) {
        this.banner = banner;
    }
}
