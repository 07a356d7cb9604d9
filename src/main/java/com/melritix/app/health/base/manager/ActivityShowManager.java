/*
 * Starts screens through implicit Intents whose action strings are activity class names, so
 * callers need no compile-time link to those classes. Each target activity must declare the
 * matching action in an intent filter, or the Intent does not resolve. Each static method builds
 * the Intent, attaches any extras under fixed keys and passes it to IntentManager.startActivity.
 */
package com.melritix.app.health.base.manager;

import android.content.Context;
import android.content.Intent;

import com.garlevel.app.simple.manager.IntentManager;
import com.melritix.health.api.bean.Product;
import com.melritix.health.api.modules.shop.bean.PayToComplete;

public class ActivityShowManager {

    private static final String HEALTH_COMMUNITY = "com.melritix.app.health.community.activity.CommunityHomePageActivity";
    public static final String LOGIN = "com.garlevel.app.ui.activity.QuickLoginActivity";

    private static final String PAY_SUCCESS = "com.garlevel.app.shop.activity.PaySuccessActivity";
    private static final String HEALTH_TASK = "com.garlevel.health.activity.HealthTaskActivity";
    private static final String GET_SCORE = "com.garlevel.app.ui.activity.GetScoreActivity";
    private static final String SEARCH = "com.garlevel.app.ui.activity.SearchActivity";

    public static void startHealthTask(Context context) {
        IntentManager.startActivity(context, new Intent(HEALTH_TASK));
    }

    public static void startGetScore(Context context) {
        IntentManager.startActivity(context, new Intent(GET_SCORE));
    }

    public static void startSearch(Context context, Product.ProductType type, String from) {
        // The extra keys type_key and from_key must match the keys the receiving screen reads.
        IntentManager.startActivity(context, new Intent(SEARCH).putExtra("type_key", type).putExtra("from_key", from));
    }

    public static void startHealthCommunity(Context context, String id) {
        // The id is passed under id_key; a null id is put as-is.
        IntentManager.startActivity(context, new Intent(HEALTH_COMMUNITY).putExtra("id_key", id));
    }

    public static void startPaySuccess(Context context, PayToComplete payToComplete) {
        // fromLottery is always true here, whatever the caller is.
        IntentManager.startActivity(context, new Intent(PAY_SUCCESS).putExtra("Instruct", payToComplete).putExtra("fromLottery", true));
    }

}
