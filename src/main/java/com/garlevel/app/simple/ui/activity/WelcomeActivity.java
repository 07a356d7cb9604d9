/*
 * Startup splash screen that shows a welcome bitmap and saves screen-derived layout sizes to
 * CommonInfoSP on the first run. A LoadingTask starts auto-login and keeps the screen up for at
 * least two seconds, then opens MainActivity. The login runs alongside the wait and is not
 * awaited, so the app moves on after the delay whether or not login has finished. On a successful
 * login the user and password are stored, watchers are notified and NetworkService is started.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.storage.sp.CommonInfoSP;
import com.garlevel.app.simple.user.LoginWatchedImp;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.CalculateUtil;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.ImageUtil;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {
    private ImageView mWelcomeImageView;
    private boolean mIsLoginSuccessed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        init();
        getScreenSize();
        // onPreExecute runs on the UI thread, so login starts before the background wait begins.
        new LoadingTask().execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseViews();
    }

    private void init() {
        mWelcomeImageView = (ImageView) findViewById(R.id.imageView);
        mWelcomeImageView.setImageBitmap(ImageUtil.readBitMap(this,R.drawable.welcome));
    }

    @Override
    public void updateTitlebar() {

    }

    private void releaseViews() {
        // The cast relies on init having used setImageBitmap, which wraps the bitmap in a
        // BitmapDrawable. The view is cleared before the bitmap is recycled, so it never draws a
        // recycled bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable)mWelcomeImageView.getDrawable();
        Bitmap oldBitmap = bitmapDrawable.getBitmap();
        mWelcomeImageView.setImageDrawable(null);
        if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
        }
    }

    private void onSelectEntry() {
        gotoActivity(MainActivity.class);
        // Finishing the splash means Back from MainActivity does not return here.
        finish();
    }

    private class LoadingTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Set in onPreExecute, so the time spent starting login counts toward the minimum wait.
         */
        private long start = 0;
        @Override
        protected void onPreExecute() {
            this.start = System.currentTimeMillis();
            login();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Keep the welcome screen up for at least two seconds
            while (System.currentTimeMillis() - start <= 2000) {
                try {
                    TimeUnit.MICROSECONDS.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Log.i("time_cost", (System.currentTimeMillis() - start) + "ms");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onSelectEntry();
        }
    }

    private void login() {
        if (UserUtils.getInstance().getUser() != null) {
            // The stored password is captured and reapplied to the returned User and to UserUtils,
            // since the response is not relied on to carry it.
            final String originPwd = UserUtils.getInstance().getPassword();
            ApiManager.getInitialize().requestLogin(UserUtils.getInstance().getCellnumber(),
                    originPwd, DeviceUtil.getDeviceid(), APUtils.getApSn(),
                    DeviceUtil.getMac(), new JsonListener<User>() {
                        @Override
                        public void onSuccess(Object object) {
                            User user = (User) object;
                            // A null user is ignored without a message. Failure and error
                            // responses show an "auto-login failed" toast instead.
                            if (user != null) {
                                user.setPassword(originPwd);
                                UserUtils.getInstance().setUser(user);
                                UserUtils.getInstance().setPassword(originPwd);
                                LoginWatchedImp.getInstance().notifyWatchers(user);
                                UserUtils.getInstance().loginSuccessed(WelcomeActivity.this, user);
                                NetworkService.startService(WelcomeActivity.this, "network_action_getap");
                            }
                        }

                        @Override
                        public void onFail(JSONObject jsonObject) {
                            ToastUtil.shortToast("自动登录失败");
                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            ToastUtil.shortToast("自动登录失败");
                        }
                    });
        }
    }

    private void getScreenSize() {
        // Sizes are computed only while the flag is unset. Once the flag is saved, later launches
        // reuse the stored values.
        boolean isScreenInfoSaved = CommonInfoSP.getBoolean("screenInfoSaved");
        if (!isScreenInfoSaved) {
            DisplayMetrics metric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metric);
            SharedPreferences.Editor editor = CommonInfoSP.getEditor();
            editor.putInt("screenWidth", metric.widthPixels);
            editor.putInt("screenHeight", metric.heightPixels);
            // Five boxes per row. For example, a width of 1080 px gives 216.
            editor.putInt("oneBoxWidth", metric.widthPixels/5);
            int normalWidth = metric.widthPixels - CalculateUtil.dip2px(this, 10);
            editor.putInt("normalWidth", normalWidth);
            // For example, with normalWidth 1000 and dip2px(75) giving 225, gameHeight is 500 +
            // 225 = 725. The int cast truncates the double sum.
            int gameHeight = (int) (normalWidth/2.0 + CalculateUtil.dip2px(this, 75));
            // Uses an 8/9 ratio of normalWidth plus 85 dp: 1000/9.0*8 is about 888.9 before
            // dip2px(85) is added and the sum is truncated.
            int videoHeight = (int) (normalWidth/9.0 * 8 +
                    CalculateUtil.dip2px(this, 85));
            editor.putInt("gameHeight", gameHeight);
            editor.putInt("videoHeight", videoHeight);
            editor.putBoolean("screenInfoSaved", true);
            // apply writes asynchronously. The in-memory values are visible to readers at once.
            editor.apply();
        }
    }
}
