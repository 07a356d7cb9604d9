/*
 * Asks the user to confirm the use of a purchased item in a dialog, then sends the request through
 * ApiManager when the user confirms. The request is offered only when Wi-Fi is connected and
 * APUtils.isSpeedAvailable() is true. Otherwise any loading dialog is dismissed and a toast is
 * shown. For more than one item, the dialog states the combined duration, which getDuration
 * formats from a count of hours.
 */
package com.garlevel.app.simple.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.ui.activity.BaseActivity;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.ToastUtil;

/**
 * 快速上网管理器
 */
public class SpeedUpManager {

    //小时、天、月、年
    public static int DAY = 24;
    /**
     * Durations are counted in hours: DAY is 24, MONTH is a flat 31 days (744 hours) and YEAR a
     * flat 365 days (8760 hours), not calendar lengths.
     */
    public static int MONTH = 31 * DAY;
    public static int YEAR = 365 * DAY;

    /**
     * 使用商品
     * @param context
     * @param productName 商品名称
     * @param duration 一次使用的时长
     * @param number 数量
     * @param userId user_id
     * @param token 登录token
     * @param type 使用类型
     * @param goodId 商品－id
     * @param ap_sn 联联wifi的名称
     * @param bssid 联联wifi的mac地址
     * @param jsonListener 回调接口
     */
    public static void useGoods(Context context, String productName, long duration, int number,
                                final String userId, final String token, final String type, final String goodId,
                                final String ap_sn, final String bssid, final JsonListener jsonListener) {
        // Both checks must pass. Either branch below sends the same request; only the confirmation
        // text and the cancel handling differ.
        if (NetWorkUtil.isWifiConnected(context) && APUtils.isSpeedAvailable()) {
            // A count of one, zero or below takes the single-item path. This branch casts context
            // to BaseActivity without a check, so it needs an activity of that type.
            if (number > 1) {
                ((BaseActivity) context).showLoadingDialog();
                ((BaseActivity) context).dismissLoadingDialog();
                // Total hours shown to the user. For example, a 24-hour item with number 3 gives
                // 72. Number and duration are used only for this text and are not sent with the
                // request.
                long time = duration * number;
                String durationText = getDuration(context, time);
                String message = "确定使用" + number + "张" + productName
                        + "，使用时长连续累计" + durationText + "。";
                //显示提示框
                new AlertDialog.Builder(context).setMessage(message)
                        .setPositiveButton(R.string.affirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs when the user taps confirm. The result reaches the caller
                                // only through jsonListener; this class keeps no record of it.
                                ApiManager.getInitialize(1).requestUseGoods(
                                        userId,
                                        token,
                                        type,
                                        goodId,
                                        ap_sn,
                                        bssid,
                                        jsonListener);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel here only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            } else {
                //显示提示框
                new AlertDialog.Builder(context).setMessage("是否确定使用？")
                        .setPositiveButton(R.string.affirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ApiManager.getInitialize(1).requestUseGoods(
                                        userId,
                                        token,
                                        type,
                                        goodId,
                                        ap_sn,
                                        bssid,
                                        jsonListener);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The instanceof check lets this path accept any Context, not only
                                // a BaseActivity.
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).dismissLoadingDialog();
                                }
                            }
                        })
                        .show();
            }
        } else {
            //取消dialog
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).dismissLoadingDialog();
            }
            //显示提示信息
            ToastUtil.shortToast(R.string.prompt_no_melritix_wifi);
        }
    }

    /**
     * 解析总共的时间
     * @param context
     * @param time
     * @return
     */
    private static String getDuration(Context context, long time) {
        // For 800 hours: year 800/8760 = 0, month 800/744 = 1, day (800%744)/24 = 56/24 = 2, hour
        // 800%24 = 8. The result is 8 hours/2 days/1 month, using the localized unit strings.
        long year = time / YEAR;
        long month = (time % YEAR) / MONTH;
        long day = (time % YEAR % MONTH) / DAY;
        // time % DAY is enough for the hour part because MONTH and YEAR are whole multiples of
        // DAY.
        long hour = (time % DAY);
        StringBuffer durationBuffer = new StringBuffer();
        // Units are appended smallest first and joined with "/". Zero-valued units are skipped, so
        // 72 hours gives only 3 plus the day string, and a time of 0 gives an empty string.
        if (hour > 0) {
            durationBuffer.append(hour).append(context.getString(R.string.hour));
        }
        if (day > 0) {
            if (durationBuffer.length() > 0) {
                durationBuffer.append("/");
            }
            durationBuffer.append(day).append(
                    context.getString(R.string.day));
        }
        if (month > 0) {
            if (durationBuffer.length() > 0) {
                durationBuffer.append("/");
            }
            durationBuffer.append(month).append(
                    context.getString(R.string.month));
        }
        if (year > 0) {
            if (durationBuffer.length() > 0) {
                durationBuffer.append("/");
            }
            durationBuffer.append(year).append(
                    context.getString(R.string.year));
        }
        return durationBuffer.toString();
    }

}
