/*
 * Serializable holder for one health-tool group: an int group number, a display name and its
 * service list. The getters and setters do no checks on the id range.
 */
package com.garlevel.app.simple.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 健康工具的一组：id为组号（1、2、3依次对应页面上的三组），list为组内的服务
 */
public class HealthToolsResponse implements Serializable {

    private int id;
    private String name;
    private List<HealthService> list;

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

    public List<HealthService> getList() {
        return list;
    }

    public void setList(List<HealthService> list) {
        this.list = list;
    }
}
