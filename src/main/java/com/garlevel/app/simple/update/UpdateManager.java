/*
 * Builds a non-cancelable update dialog from a VersionInfo. Confirming hands the download URL to
 * InstallApkManager. When must_update is 1, the negative button becomes exit and calls
 * OnSkipUpdate; the callback is read at click time, and without it the button only closes the
 * dialog. The static isNewVersionChecked compares the server version with the installed version
 * name part by part as integers.
 */
package com.garlevel.app.simple.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.melritix.app.health.base.update.InstallApkManager;
import com.melritix.health.api.bean.VersionInfo;
import com.garlevel.app.simple.utils.ContextUtils;
import com.garlevel.app.simple.utils.DeviceUtil;

/**
 * 版本更新提示：显示更新内容和大小，确认后在通知栏下载安装包；强制更新时拒绝则退出
 */
public class UpdateManager {

    /**
     * 强制更新被拒绝时回调
     */
    public interface OnSkipUpdate {
        void onExit();
    }

    private Context mContext;
    private VersionInfo mVersionInfo;
    private OnSkipUpdate mOnSkipUpdate;

    public UpdateManager(Context context, VersionInfo versionInfo) {
        mContext = context;
        mVersionInfo = versionInfo;
    }

    public void setSkipUpdate(OnSkipUpdate onSkipUpdate) {
        mOnSkipUpdate = onSkipUpdate;
    }

    /**
     * 显示更新对话框
     */
    public void checkUpdateInfo() {
        // Only the exact value 1 forces the update; any other value lets the user postpone.
        final boolean mustUpdate = mVersionInfo.getMust_update() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本 V" + mVersionInfo.getApp_version());
        builder.setMessage(mVersionInfo.getUpdate_content() + "\n大小：" + mVersionInfo.getFilesize() + "M");
        // The back key and outside taps cannot dismiss the dialog, so one of the two buttons must
        // be pressed.
        builder.setCancelable(false);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Constructing InstallApkManager is the whole call; the instance is not kept.
                new InstallApkManager(mContext, mVersionInfo.getUrl());
            }
        });
        builder.setNegativeButton(mustUpdate ? "退出" : "以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mustUpdate && mOnSkipUpdate != null) {
                    mOnSkipUpdate.onExit();
                }
            }
        });
        builder.show();
    }

    /**
     * 服务器版本是否比已安装的版本新（按"."分段逐段比较数字）
     */
    public static boolean isNewVersionChecked(String serverVersion) {
        String localVersion = getVersionName();
        if (TextUtils.isEmpty(serverVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }
        String[] server = serverVersion.split("\\.");
        String[] local = localVersion.split("\\.");
        // Missing parts count as 0. For example, server 1.2.1 against local 1.2 gives 1 > 0 on the
        // third part, so true. Server 1.2.0 against local 1.2 ends equal, so false.
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? parse(server[i]) : 0;
            int l = i < local.length ? parse(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    /**
     * 已安装的版本名
     */
    public static String getVersionName() {
        return DeviceUtil.versionName(ContextUtils.getContext());
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped, so "3beta" gives 3. An empty or too-long digit string
            // throws and yields 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
