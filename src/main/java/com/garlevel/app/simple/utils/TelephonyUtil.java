/*
 * Process-wide singleton that forwards queries for call state, cell location, device, SIM, network
 * operator and voicemail details to the system TelephonyManager. initialize must run before any
 * getter, since each getter dereferences the manager it stores. The returned values and any
 * permission rules are those of TelephonyManager itself.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

public class TelephonyUtil {

    /**
     * Created eagerly at class load; getInstance always returns this same object.
     */
    private static TelephonyUtil mInstance = new TelephonyUtil();

    private TelephonyManager mTm;
    private Context mContext;


    public static TelephonyUtil getInstance() {
        return mInstance;
    }

    /**
     * Calling this again replaces the stored context and manager.
     */
    public void initialize(Context context) {
        mContext = context;
        
        mTm = (TelephonyManager) mContext.getSystemService(
                Context.TELEPHONY_SERVICE);
    }

    public int getCallState() {
        return mTm.getCallState();
    }

    public CellLocation getCellLocation() {
        return mTm.getCellLocation();
    }

    public String getDeviceId() {
        return mTm.getDeviceId();
    }

    public String getDeviceSoftwareVersion() {
        return mTm.getDeviceSoftwareVersion();
    }

    public String getLine1Number() {
        return mTm.getLine1Number();
    }

    public List<NeighboringCellInfo> getNeighboringCellInfo() {
        return mTm.getNeighboringCellInfo();
    }

    public String getNetworkCountryIso() {
        return mTm.getNetworkCountryIso();
    }

    public String getNetworkOperator() {
        return mTm.getNetworkOperator();
    }

    public String getNetworkOperatorName() {
        return mTm.getNetworkOperatorName();
    }

    public int getNetworkType() {
        return mTm.getNetworkType();
    }

    public int getPhoneType() {
        return mTm.getPhoneType();
    }

    public String getSimCountryIso() {
        return mTm.getSimCountryIso();
    }

    public String getSimOperator() {
        return mTm.getSimOperator();
    }

    public String getSimOperatorName() {
        return mTm.getSimOperatorName();
    }

    public String getSimSerialNumber() {
        return mTm.getSimSerialNumber();
    }

    public int getSimState() {
        return mTm.getSimState();
    }

    public String getSubscriberId() {
        return mTm.getSubscriberId();
    }

    public String getVoiceMailAlphaTag() {
        return mTm.getVoiceMailAlphaTag();
    }

    public String getVoiceMailNumber() {
        return mTm.getVoiceMailNumber();
    }

    public boolean hasIccCard() {
        return mTm.hasIccCard();
    }

    public boolean isNetworkRoaming() {
        return mTm.isNetworkRoaming();
    }

}
