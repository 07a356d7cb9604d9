/*
 * Product subclass that adds only an explicit serialVersionUID.
 */
package com.garlevel.app.simple.bean;

public class Movie extends Product {
    private static final long serialVersionUID = 1L;

}
