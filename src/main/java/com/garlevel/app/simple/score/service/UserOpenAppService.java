/*
 * Reports to the server that a user opened an app, once per package for each run of this service
 * instance. Each start passes a user id and package name. onStartCommand looks up a product id for
 * that pair in DownloadScoreRedeemDB. If the id is positive, it sends an OpenAppRequest, and a
 * successful reply sets the package's status to 1 in the same database. All of this runs in
 * onStartCommand before the base IntentService call, and onHandleIntent does nothing.
 */
package com.garlevel.app.simple.score.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.garlevel.app.simple.download.cache.DownloadScoreRedeemDB;
import com.garlevel.app.simple.net.RequestListener;
import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.net.https.request.RequestHelper;
import com.garlevel.app.simple.score.request.OpenAppRequest;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;

public class UserOpenAppService extends IntentService {
    private static final String PARAM_USER_ID = "user.id";
    private static final String PARAM_PACKAGE_NAME = "package.name";

    public static void start(Context context, String userId,String packageName) {
        Intent intent = new Intent(context,UserOpenAppService.class);
        intent.putExtra(PARAM_PACKAGE_NAME, packageName);
        intent.putExtra(PARAM_USER_ID,userId);
        context.startService(intent);
    }

    public UserOpenAppService() {
        super("open_product_service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newUserId = intent.getStringExtra(PARAM_USER_ID);
        newPkgName = intent.getStringExtra(PARAM_PACKAGE_NAME);
        // Only a package that differs from the last one handled is processed, so repeated starts
        // for the same package send nothing. The user id is not part of this comparison.
        if(!newPkgName.equals(pkgName)) {
            userId = newUserId;
            pkgName = newPkgName;
            DownloadScoreRedeemDB db = new DownloadScoreRedeemDB(getApplicationContext());
            // A product id of zero or less means there is no matching record, so no request is
            // sent.
            int productId = db.getProductId(userId,pkgName);
            if(productId > 0){
                OpenAppRequest request = new OpenAppRequest(userId,
                        UserUtils.getInstance().getToken(),String.valueOf(productId),
                        APUtils.getApSn(), APUtils.getApSn());
                request.setBaseUrl(RequestHelper.getInstance().getUserOpenProduct());
                request.addCallBack(new RequestListener(false) {
                    @Override
                    public void callBack(Result result) {
                        if(result.isSuc()){
                            DownloadScoreRedeemDB db = new DownloadScoreRedeemDB(getApplicationContext());
                            // Status 1 is written only after a successful reply, for the user and
                            // package held in the fields.
                            db.updatePackageStatus(userId,pkgName,1);
                        }
                    }
                });
                request.sendRequest();
            }
        }
        // The base call queues the intent for onHandleIntent, which is empty.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Both fields start empty, so the first package name received always counts as new.
     */
    String userId = "";
    String pkgName = "";
    String newUserId;
    String newPkgName;

    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
