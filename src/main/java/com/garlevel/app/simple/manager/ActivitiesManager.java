/*
 * Returns the user to the main screen, passing the requested tab in an intent extra.
 */
package com.garlevel.app.simple.manager;

import android.content.Context;
import android.content.Intent;

import com.garlevel.app.simple.wxapi.MainActivity;

/**
 * 页面管理
 */
public class ActivitiesManager {

    /**
     * 回到主页面，已打开的主页面通过onNewIntent收到tab序号（0为回到首页，-1为不切换）
     */
    public static void showMainActivity(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP closes activities above an existing MainActivity and
        // reuses that instance instead of creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MainActivity.TAB_INDEX_KEY, tabIndex);
        IntentManager.startActivity(context, intent);
    }
}
