/*
 * Adds nothing to Product but its own serialVersionUID of 1.
 */
package com.melritix.health.api.bean;

/**
 * 功能：电影实体
 */
public class Movie extends Product {
    private static final long serialVersionUID = 1L;
}
