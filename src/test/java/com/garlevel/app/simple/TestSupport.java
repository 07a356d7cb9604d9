package com.garlevel.app.simple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.wxapi.MainActivity;
import com.melritix.toolkit.utils.MD5Util;

import backend.AccountArea;
import backend.Backend;

/**
 * What the tests share: the backend stand-in (started here, or reused when one is listening),
 * a bounded wait that keeps the main looper running, since Volley and AsyncTask work on
 * real threads and deliver on the main looper, a login, the 我的 tab and typing into a field.
 */
public final class TestSupport {

    public static final long TIMEOUT_MS = 10000;

    private TestSupport() {
    }

    public static Backend backend() {
        // Reuses a listening backend, so state stored there can outlive a single test.
        return Backend.ensureStarted();
    }

    /** Idles the main looper until the condition holds; fails after TIMEOUT_MS. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        waitUntil(TIMEOUT_MS, condition);
    }

    public static void waitUntil(long timeoutMs, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles first, so results already delivered to the main looper are visible to the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            // A null answer counts as false.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            // The deadline is checked after the condition, so a condition met at the deadline
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            // Gives the real worker threads time to post their results.
            Thread.sleep(10);
        }
    }

    /** A user the backend knows, logged in through the app's own login call. */
    public static void login(String phone, String password) throws Exception {
        // Clears any earlier session, so the isLogin check below reflects this login.
        UserUtils.getInstance().logout();
        // The backend account is created with the MD5Util hash of the password.
        AccountArea.createUser(backend(), phone, MD5Util.str2md5(password));
        // The callbacks are ignored. Success is judged only from UserUtils state, so a failed
        // login ends in the timeout.
        UserUtils.onLogin(RuntimeEnvironment.getApplication(), phone, password, new JsonListener<JSONObject>() {
            @Override
            public void getResult(JSONObject t) {
            }

            @Override
            public void getError(String errorMsg) {
            }
        });
        waitUntil(() -> UserUtils.getInstance().isLogin() && phone.equals(UserUtils.getInstance().getCellnumber()));
    }

    /** A started MainActivity showing the 我的 tab. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
