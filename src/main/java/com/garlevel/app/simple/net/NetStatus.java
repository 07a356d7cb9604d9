package com.garlevel.app.simple.net;

/**
 * 网络状态变化
 * 
 * 
 */
public enum NetStatus {

    /** 1、无监测到有网络，无WiFi */
    WITHOUTNET,
    /** 2、监测到有网络，没连接，不在本应用WiFi内是否能判断运营商网络? */
    HAVENETWITHOUTCONNECT,
    /** 3、无监测到有网络，有移动网络 */
    WITHPHONENET,
    /** 1|2、监测到有网络，无WiFi并且有移动网络，不一定能判断移动网络 */
    HAVENETWITHOUTCONNECTWITHPHONENET,
    /** 监测到有网络，有WiFi，但WiFi不是本应用的WiFi */
    HAVENOTNETWITHOUTCONNECTWITHOTHERWIFI,
    /** 6、监测到有网络，没连接， 在本应用WiFi内，判断有没有运营商网络 */
    HAVENETWITHOUTCONNECTWITHOTHERWIFI,
    /** 监测到有网络，有WiFi，并且网络可用，是本应用的WiFi */
    WITHWIFI
}
