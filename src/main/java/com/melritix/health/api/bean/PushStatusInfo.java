/*
 * Two push switches kept as strings, "0" off and "1" on.
 */
package com.melritix.health.api.bean;

/**
 * 0表示关闭，1表示开启
 */
public class PushStatusInfo {
    public String jpush_hospital; //寻医问药推送
    public String jpush_recommend; //有好货推送
}
