/*
 * Routes a health service entry to a screen. A positive native id opens one of three native
 * activities chosen by matching the id against Station ids. Otherwise a non-empty H5 URL opens a
 * web page titled with the service title.
 */
package com.garlevel.app.simple.manager;

import android.content.Context;

import com.melritix.app.health.fetalMovementCount.activity.FetalMovementCountActivity;
import com.melritix.toolkit.view.recycler.adapter.CustomRecyclerAdapter;
import com.garlevel.app.simple.bean.HealthService;
import com.garlevel.app.simple.bean.HospitalService;
import com.garlevel.app.simple.ui.activity.BMIActivity;
import com.garlevel.app.simple.ui.activity.HealthTestToolsActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.utils.StringUtil;

/**
 * HealthService 通用 跳转链接
 */

public class HealthServiceManger {
    public static void open(Context context, CustomRecyclerAdapter mAdapter, HealthService healthService) {
        open(context, mAdapter, healthService, null);
    }

    /**
     * native_id is checked for emptiness before Integer.valueOf parses it, but a non-numeric value
     * still throws NumberFormatException there.
     */
    public static void open(Context context, CustomRecyclerAdapter mAdapter, HealthService healthService, HospitalService hospitalService) {
        //原生页面
        if (StringUtil.isNotEmpty(healthService.getNative_id()) && Integer.valueOf(healthService.getNative_id()) > 0) {
            // Ids are compared as strings. A positive id matching none of the three branches opens
            // nothing, and the H5 URL is not tried in that case.
            if (healthService.getNative_id().equals(HospitalService.Station.FETALMOVEMENT_COUNT.getId())) {
                FetalMovementCountActivity.show(context);
            } else if (healthService.getNative_id().equals(HospitalService.Station.BMI.getId())) {
                //BMI 值计算
                BMIActivity.show(context);
            } else if (healthService.getNative_id().equals(HospitalService.Station.HEALTH_TEST.getId())) {
                //健康测评
                HealthTestToolsActivity.show(context);
            }
        } else if (StringUtil.isNotEmpty(healthService.getH5_url())) {
            // Reached only when native_id is empty or not positive. If the URL is also empty,
            // nothing opens.
            WebBridgeActivity.showWithTitle(context, healthService.getH5_url(), healthService.getTitle());
        }
    }
}
