/*
 * Serializable question tag: id, topic text and a mutable selected flag.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 问题的标签
 */
public class QuestionTag implements Serializable {
    public int id;
    public String topic;
    public boolean selected;
}
