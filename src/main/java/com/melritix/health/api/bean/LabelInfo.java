/*
 * Holds one category label as a plain Serializable bean with an id, a display name and a flag that
 * marks the default label; there is no logic, and the three fields are reached only through their
 * getters and setters.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

/**
 * 分类标签
 */
public class LabelInfo implements Serializable {

    private int id;
    private String name;
    /**
     * 默认标签：页面以type_key传它的id，其它标签以id_key传
     */
    private boolean isDefault;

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

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
