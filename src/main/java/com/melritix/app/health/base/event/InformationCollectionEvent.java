/*
 * Event carrying one id string that is fixed at construction and read through getHosInfoId, with
 * no setter.
 */
package com.melritix.app.health.base.event;

/**
 * 提交完健康资料，更新资料页面
 */
public class InformationCollectionEvent {

    private String hosInfoId;

    public InformationCollectionEvent(String id) {
        hosInfoId = id;
    }

    public String getHosInfoId() {
        return hosInfoId;
    }

}
