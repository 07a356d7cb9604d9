/*
 * Singleton that resolves the current city on a new background thread each time start is called.
 * getCity picks the newest last-known location among the enabled providers and reverse-geocodes
 * it, and run stores a non-empty result before signalling through CommonHandler.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.garlevel.app.simple.common.handler.CommonHandler;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;

import java.util.List;
import java.util.Locale;

/**
 * 定位当前城市：结果存入CommonInfoSP的"currentCity"，然后通过CommonHandler发送GET_CITY_ACTION（定位失败时也发送）
 */
public class LocationUtil {

    private static final String KEY_CURRENT_CITY = "currentCity";

    private static LocationUtil mInstance;
    private Context mContext;

    private LocationUtil(Context context) {
        // Keeping only the application context avoids holding on to an Activity passed in as the
        // argument.
        mContext = context.getApplicationContext();
    }

    public static synchronized LocationUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocationUtil(context);
        }
        return mInstance;
    }

    public void start() {
        // Geocoder lookups block, so the work runs off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = getCity();
                if (!TextUtils.isEmpty(city)) {
                    CommonInfoSP.setString(KEY_CURRENT_CITY, city);
                }
                CommonHandler.sendMsg(CommonHandler.GET_CITY_ACTION, 0, 0, null);
            }
        }).start();
    }

    /**
     * 取最近一次已知位置，用Geocoder转成城市名；没有位置或无法解析时返回null
     */
    private String getCity() {
        try {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp, so a recent network fix beats an older
                // GPS fix.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null || !Geocoder.isPresent()) {
                return null;
            }
            List<Address> addresses = new Geocoder(mContext, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
