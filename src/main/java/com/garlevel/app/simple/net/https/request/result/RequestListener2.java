/*
 * Observer that takes a BaseResult from an Observable and passes it to callBack. When
 * isGetDataInUiThread is set, the result first goes through a main-looper Handler. On that path, a
 * 401 result with a logged-in user logs out and opens LoginActivity before callBack runs. cancel
 * drops results that are still queued.
 */
package com.garlevel.app.simple.net.https.request.result;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.user.UserUtils;

import java.util.Observable;
import java.util.Observer;

public abstract class RequestListener2 implements Observer {

    private Context mContext;
    /**
     * Chosen once in the constructor; it decides for every update whether callBack runs on the
     * main thread or on the notifying thread.
     */
    private boolean isGetDataInUiThread;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread builds
     * this listener.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseResult result = (BaseResult) msg.obj;
            // 401登录已过期
            if (result.isError401() && UserUtils.getInstance().getUser() != null) {
                UserUtils.getInstance().logout();
                // Starts the activity from the stored Context, so that context must be able to
                // launch activities.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
            callBack(result);
        }
    };


    public RequestListener2(Context context, boolean isGetDataInUiThread) {
        mContext = context;
        this.isGetDataInUiThread = isGetDataInUiThread;
    }

    @Override
    public void update(Observable observable, Object data) {
        BaseResult result = (BaseResult) data;
        if (isGetDataInUiThread) {
            // The result travels as msg.obj and is cast back to BaseResult in handleMessage.
            Message msg = handler.obtainMessage();
            msg.obj = result;
            msg.sendToTarget();
        } else {
            // This direct path skips the 401 logout check and runs callBack on the thread that
            // called notifyObservers.
            callBack(result);
        }
    }

    public abstract void callBack(BaseResult result);

    public void cancel() {
        // A null token removes every pending message, so results queued but not yet handled never
        // reach callBack.
        handler.removeCallbacksAndMessages(null);
    }
}
