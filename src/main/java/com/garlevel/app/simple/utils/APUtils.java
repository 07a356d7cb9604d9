/*
 * Tracks the current access point. setAp keeps an APinfo in a static field and writes its fields
 * to CommonInfoSP. The getters read the field when it is set and fall back to the stored values
 * otherwise, with the serial and biz code defaulting to DEFAULT_SN. A separate last-serial entry
 * keeps the most recent serial that differs from the default.
 */
package com.garlevel.app.simple.utils;

import com.melritix.health.api.bean.APinfo;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;

public class APUtils {

    /**
     * Null until setAp runs in this process; while it is null, the getters read from storage
     * instead.
     */
    private static APinfo info;
    private static String AP_SN = "melritix_wifi_ap_sn";
    private static String AP_LAST_SN = "melritix_wifi_ap_last_sn";
    private static String AREA_CODE = "melritix_wifi_area_code";
    private static String BIZ_CODE = "melritix_wifi_biz_code";
    private static String CITY_CODE = "melritix_wifi_city_code";
    private static String PROVINCE_CODE = "melritix_wifi_province_code";
    private static String STATION_ID = "melritix_wifi_station_code";
    private static String STATION_NAME = "melritix_wifi_station_name";
    private static String STATION_SPEED_STATUS = "melritix_wifi_is_speed_available";
    /**
     * Serial used when no access point is known; getApSn, getBizCode and getLastSn return it when
     * nothing is stored.
     */
    public static String DEFAULT_SN = "000000000000";

    public static boolean isMelriTixWifi( String ap_sn) {
        // ap_sn must not be null; the method returns false only for a value equal to DEFAULT_SN.
        return  !ap_sn.equals(DEFAULT_SN);
    }

    public static void setAp( APinfo info ){
        APUtils.info = info;
        writeAP2SP(info);
    }

    public static boolean equals( APinfo info ){
        // True only when both the held info and the argument are non-null and their serials are
        // equal; the held serial must be non-null for equals to be called.
        return APUtils.info != null && info != null ? APUtils.info.getAp_sn().equals(info.getAp_sn()) : false ;
    }

    private static void writeAP2SP(APinfo info){
        // Each field is stored under its own key, so a later process can answer the getters from
        // storage before any setAp.
        CommonInfoSP.setString(AP_SN, info.getAp_sn());
        CommonInfoSP.setString(AREA_CODE, info.getArea_code());
        CommonInfoSP.setString(BIZ_CODE, info.getBiz_code());
        CommonInfoSP.setString(CITY_CODE, info.getCity_code());
        CommonInfoSP.setString(PROVINCE_CODE, info.getProvince_code());
        CommonInfoSP.setString(STATION_ID, info.getStation_id());
        CommonInfoSP.setString(STATION_NAME, info.getStation_name());
        CommonInfoSP.setBoolean(STATION_SPEED_STATUS, info.isSpeedAvailable());
    }

    public static String getApSn(){
        // Example: with no setAp yet and nothing stored, this returns DEFAULT_SN, so
        // isMelriTixWifi(getApSn()) is false.
        return  info != null ? info.getAp_sn() : CommonInfoSP.getString(AP_SN, DEFAULT_SN);
    }

    public static boolean isSpeedAvailable(){
        return info != null ? info.isSpeedAvailable(): CommonInfoSP.getBoolean(STATION_SPEED_STATUS);
    }

    public static String getBizCode(){
        return info != null ? info.getBiz_code() : CommonInfoSP.getString(BIZ_CODE, DEFAULT_SN);
    }

    public static String getLastSn(){
        return CommonInfoSP.getString(AP_LAST_SN, DEFAULT_SN);
    }

    public static void setLastSn( String  ap_sn ){
        // A serial equal to DEFAULT_SN is never saved, so getLastSn keeps the last non-default
        // serial across sessions.
        if( isMelriTixWifi(ap_sn) ) {
            CommonInfoSP.setString(AP_LAST_SN, ap_sn);
        }
    }


}
