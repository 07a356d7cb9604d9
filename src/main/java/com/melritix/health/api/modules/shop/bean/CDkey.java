/*
 * Plain serializable holder for three string values of one card entry, and OrderDetail keeps a
 * list of these in its cardList field.
 */
package com.melritix.health.api.modules.shop.bean;

import java.io.Serializable;

public class CDkey implements Serializable {
    /**
     * No setter checks its input, so null or empty values pass through unchanged.
     */
    private String card_num;
    private String card_word;
    private String password;


    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getCard_word() {
        return card_word;
    }

    public void setCard_word(String card_word) {
        this.card_word = card_word;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
