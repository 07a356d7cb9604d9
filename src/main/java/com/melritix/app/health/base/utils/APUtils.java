/*
 * Keeps the current access point's APinfo in a static field and mirrors its fields into SPManager
 * storage. setAp fills both, and the getters then answer from memory. Before any setAp in this
 * process, the getters fall back to stored values or to defaults such as DEFAULT_SN and false. The
 * last SN lives only in storage, written by setLastSn and read by getLastSn, independent of setAp.
 */
package com.melritix.app.health.base.utils;

import com.melritix.app.health.base.manager.SPManager;
import com.melritix.health.api.bean.APinfo;

public class APUtils {

    /**
     * Returned as the SN when nothing is stored. isMelriTixWifi treats exactly this value as not a
     * MelriTix AP.
     */
    public static String DEFAULT_SN = "000000000000";
    /**
     * Set to true by setAp and never cleared here, so isInit tells whether setAp ran since the
     * class was loaded.
     */
    private static boolean mIsInit = false;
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

    public static boolean isInit() {
        return mIsInit;
    }

    public static boolean isMelriTixWifi(String ap_sn){
        // A null SN counts as MelriTix Wi-Fi, because only the exact DEFAULT_SN string is excluded.
        return !DEFAULT_SN.equals(ap_sn) ;
    }

    /**
     * The field is set before writing to storage, and the getters check the field first, so they
     * see the new AP even where a stored value differs.
     */
    public static void setAp(APinfo info) {
        mIsInit = true;
        APUtils.info = info;
        writeAP2SP(info);
    }

    /**
     * Compares only the SNs: true just when the cached info, the argument and the cached SN are
     * all non-null and the SNs are equal, so it returns false before setAp.
     */
    public static boolean equals(APinfo info2) {
        return info != null &&
                info2 != null &&
                info.getAp_sn() != null &&
                info.getAp_sn().equals(info2.getAp_sn());
    }

    private static void writeAP2SP(APinfo info) {

        SPManager.getInitialize().saveObject(AP_SN,info.getAp_sn());
        SPManager.getInitialize().saveObject(AREA_CODE,info.getArea_code());
        SPManager.getInitialize().saveObject(BIZ_CODE,info.getBiz_code());
        SPManager.getInitialize().saveObject(CITY_CODE,info.getCity_code());
        SPManager.getInitialize().saveObject(PROVINCE_CODE,info.getProvince_code());
        SPManager.getInitialize().saveObject(STATION_ID,info.getStation_id());
        SPManager.getInitialize().saveObject(STATION_NAME,info.getStation_name());
        SPManager.getInitialize().saveObject(STATION_SPEED_STATUS,info.isSpeedAvailable());

    }

    public static  String getApSn(){

        String ap_sn ;

        // Once info is set, its SN is returned as is, even when null; storage is read only while
        // no AP has been set in this process.
        if(info != null){
            ap_sn = info.getAp_sn();
        }else{
            ap_sn = (String)SPManager.getInitialize().readObject(AP_SN,DEFAULT_SN);
        }

        return ap_sn;
    }

    public static boolean isSpeedAvailable(){

        boolean speed_available ;

        if(info != null){
            speed_available = info.isSpeedAvailable();
        }else{
            // A missing entry yields false through the default.
            speed_available = (Boolean)SPManager.getInitialize().readObject(STATION_SPEED_STATUS,false);
        }

        return speed_available;
    }

    public static  String getBizCode(){

        String ap_sn ;

        if(info != null){
            ap_sn = info.getBiz_code();
        }else{
            // The biz code also falls back to DEFAULT_SN, not to an empty string.
            ap_sn = (String)SPManager.getInitialize().readObject(BIZ_CODE,DEFAULT_SN);
        }

        return ap_sn;
    }
    
    public static  String getLastSn(){

        String ap_sn ;
        ap_sn = (String)SPManager.getInitialize().readObject(AP_LAST_SN,DEFAULT_SN);

        return ap_sn;
    }
    
    public static  void setLastSn(String lastSn){
        SPManager.getInitialize().saveObject(AP_LAST_SN ,lastSn);
    }

}
