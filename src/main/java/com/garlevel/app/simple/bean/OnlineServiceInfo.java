/*
 * Serializable question-and-answer entry for online support: id, question text and answer. The
 * fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
 * compatible.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;

/**
 * 在线客服的常见问题及答案
 */
public class OnlineServiceInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private String answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
