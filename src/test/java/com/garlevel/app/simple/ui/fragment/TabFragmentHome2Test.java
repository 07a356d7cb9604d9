/*
 * Drives MainActivity's home tab through simulated network changes and checks its status text and
 * icon, prompt, hospital grid, speed button and notice bar. network() sets the ConnectivityManager
 * and WifiManager shadows, tells HospitalArea which box is reached, and broadcasts a connectivity
 * change. runServices then runs any NetworkService the app asked to start, so every wait chains it
 * into its condition. Each test starts logged out, with GetAp.netStatus at WITHWIFI and the
 * activity set up. stop() lets late answers settle, destroys the activity, and checks by
 * reflection that GetAp's static list dropped the home fragment.
 */
package com.garlevel.app.simple.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.net.NetStatus;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.ui.activity.NetworkErrorActivity;
import com.garlevel.app.simple.view.recycler.BaseRecyclerView;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import backend.HospitalArea;
import backend.ScoreArea;

/** The home tab on the device's networks; the shadows play the phone, HospitalArea the boxes. */
@RunWith(RobolectricTestRunner.class)
public class TabFragmentHome2Test {

    /**
     * Access-point serials handed to HospitalArea.boxReached: OPEN_BOX gives the free hospital
     * network, while LOGIN_BOX and WECHAT_BOX make the tab ask for authentication, each opening
     * its own page.
     */
    public static final String OPEN_BOX = "A0B1C2D3E4F5", LOGIN_BOX = "A0B1C2D3E4F6", WECHAT_BOX = "B0B1C2D3E4F7";
    /**
     * Notice-bar text for a network that still needs authentication, matched exactly in
     * waitForNotice and waitForNoAuthNotice.
     */
    static final String AUTH_NOTICE = "您已连上免费WIFI，认证后才能上网哦~";

    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        TestSupport.backend();
        UserUtils.getInstance().logout();
        GetAp.netStatus = NetStatus.WITHWIFI; // as the process starts
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ownTaskOnTop();
    }

    /** The device lists the app's own task, as getRunningTasks does for the caller. */
    public static void ownTaskOnTop() {
        Application app = RuntimeEnvironment.getApplication();
        // Only topActivity is filled in; the shadow hands back this single task when the app lists
        // running tasks.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    @After
    public void stop() throws Exception {
        // Settling first lets late answers land on the live screen instead of a destroyed one.
        settle();
        Object home = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabFragmentHome2).findFirst().get();
        main.pause().stop().destroy();
        Field watchers = GetAp.class.getDeclaredField("list");
        watchers.setAccessible(true);
        // GetAp's static list field is read by reflection; the destroyed fragment must no longer
        // be in it.
        assertFalse("a destroyed home tab no longer watches GetAp", ((List<?>) watchers.get(null)).contains(home));
    }

    /** Lets answers still on their way reach the live screen before it goes. */
    public static void settle() throws Exception {
        // A fixed second of wall-clock time, given to waitUntil as its condition.
        long settled = System.currentTimeMillis() + 1000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
    }

    /** The phone joins a Wi-Fi (its box, or none: null) or goes to mobile data / nothing. */
    public static void network(int type, String bssid, String box) {
        Application app = RuntimeEnvironment.getApplication();
        // The backend learns the box before the broadcast, so lookups the broadcast triggers
        // already see it; a null box stands for a network with no hospital.
        HospitalArea.boxReached(TestSupport.backend(), box);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Only the NetworkInfo whose type equals the requested one is connected; -1 matches
        // neither, so both come out disconnected.
        NetworkInfo wifi = info(ConnectivityManager.TYPE_WIFI, type), mobile = info(ConnectivityManager.TYPE_MOBILE, type);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // A type of -1 leaves no active network; otherwise the connected info is active.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : type == ConnectivityManager.TYPE_WIFI ? wifi : mobile);
        WifiManager wm = app.getSystemService(WifiManager.class);
        wm.setWifiEnabled(type == ConnectivityManager.TYPE_WIFI);
        // Connection info is replaced on every call, even for mobile or no network, with the given
        // BSSID, which may be null.
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setBSSID(bssid);
        // The SSID is wrapped in quotes as Android reports named SSIDs: "CoffeeShop" when no box
        // is given, "Hospital" otherwise.
        shadowOf(connection).setSSID("\"" + (box == null ? "CoffeeShop" : "Hospital") + "\"");
        shadowOf(wm).setConnectionInfo(connection);
        // The broadcast is what lets the app's receivers notice the change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static NetworkInfo info(int type, int active) {
        boolean on = type == active;
        // For example, info(TYPE_WIFI, TYPE_MOBILE) gives a Wi-Fi info that is available but
        // disconnected, with subtype 0.
        return ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Does what the system does with the services the app started. */
    public static boolean runServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the started-service queue; only NetworkService is created and given one start
        // command (flags 0, startId 1), any other service is taken off and ignored.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (NetworkService.class.getName().equals(i.getComponent().getClassName())) {
                Robolectric.buildService(NetworkService.class, i).create().startCommand(0, 1);
            }
        }
        // Always true, so it can lead an && in a wait condition and run services on each check.
        return true;
    }

    private void waitForStatus(String text, int icon) throws Exception {
        TextView status = main.get().findViewById(R.id.network_status_text);
        ImageView iconView = main.get().findViewById(R.id.network_status_icon);
        // Both the text and the icon's resource must match; the drawable is checked for null
        // before its shadow is read.
        TestSupport.waitUntil(() -> runServices() && text.equals(status.getText().toString())
                && iconView.getDrawable() != null && shadowOf(iconView.getDrawable()).getCreatedFromResId() == icon);
    }

    private String prompt() {
        return ((TextView) main.get().findViewById(R.id.prompt_network_status_text)).getText().toString();
    }

    @Test
    public void statusFollowsTheNetwork() throws Exception {
        // An open box gives the welcome status, records its serial as the access point and allows
        // speed-up.
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:01", OPEN_BOX);
        waitForStatus("欢迎使用免费无线", R.drawable.lianwang);
        assertTrue(prompt().endsWith("为您提供35.6G极速娱乐内容"));
        assertEquals(OPEN_BOX, APUtils.getApSn());
        assertTrue(APUtils.isSpeedAvailable());

        network(ConnectivityManager.TYPE_MOBILE, null, null);
        waitForStatus("您正在使用蜂窝移动网络", R.drawable.lianwang7);

        network(-1, null, null);
        waitForStatus("无网络连接", R.drawable.lianwang6);

        // A Wi-Fi with no box is named by its SSID in the status.
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:99", null);
        waitForStatus("您已连接CoffeeShop无线", R.drawable.lianwang2);
        assertTrue(prompt().endsWith("，祝您愉快！"));
    }

    private TextView notice() {
        return main.get().findViewById(R.id.notify_text);
    }

    private void waitForNotice(String text) throws Exception {
        View bar = main.get().findViewById(R.id.notify_layout);
        TestSupport.waitUntil(() -> runServices() && bar.getVisibility() == View.VISIBLE && text.equals(notice().getText().toString()));
    }

    private void waitForNoAuthNotice() throws Exception {
        View bar = main.get().findViewById(R.id.notify_layout);
        // Passes once the bar is hidden or shows any text other than the auth notice.
        TestSupport.waitUntil(() -> runServices() && (bar.getVisibility() != View.VISIBLE || !AUTH_NOTICE.equals(notice().getText().toString())));
    }

    /** The next screen the main activity opened: its class, and its url and title extras. */
    private String opened() {
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // Taking the intent consumes it; e.g. ".ui.activity.WebBridgeActivity" is cut to
        // "WebBridgeActivity", and absent extras print as "null".
        return next == null ? null : next.getComponent().getShortClassName().replaceFirst(".*\\.", "") + " "
                + next.getStringExtra("webbridgeactivity.url") + " " + next.getStringExtra("TITLE");
    }

    @Test
    public void homeShowsTheHospitalOfTheAccessPoint() throws Exception {
        TestSupport.login("13800005101", "pass5101");
        // One speed credit for this user is what makes the status button show the accelerated
        // background below.
        ScoreArea.addSpeed(TestSupport.backend(), UserUtils.getInstance().getUserid(), 1);
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:02", OPEN_BOX);
        waitForStatus("欢迎使用免费无线", R.drawable.lianwang);
        BaseRecyclerView grid = main.get().findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals("示例医院", ((TextView) main.get().findViewById(R.id.name_text)).getText().toString());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.logo).getVisibility());
        assertEquals("8 services make two whole rows of 3", 6, grid.getAdapter().getItemCount());
        Button speed = main.get().findViewById(R.id.status_button);
        TestSupport.waitUntil(() -> speed.getBackground() != null
                && shadowOf(speed.getBackground()).getCreatedFromResId() == R.drawable.accelerated);

        // With a network, item 0 opens its page in WebBridgeActivity with url and title, while
        // item 2 opens no screen.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("WebBridgeActivity http://static.medsvc.example/h5/guahao.html 预约挂号", opened());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull("native service 1 with a network opens nothing", opened());

        // the hot-spot banners, each shown until it is opened once
        waitForNotice("第一次来院？看看就医指南");
        // Opening the banner once means a later visit shows the next banner, as checked at the
        // end.
        main.get().findViewById(R.id.notify_layout).performClick();
        assertEquals("WebBridgeActivity http://static.medsvc.example/h5/zhinan.html 就医指南", opened());

        network(-1, null, null);
        waitForStatus("无网络连接", R.drawable.lianwang6);
        // Without a network both item 2 and item 0 open NetworkErrorActivity with no extras, and
        // that screen shows its no-network text.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("NetworkErrorActivity null null", opened());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent error = shadowOf(main.get()).getNextStartedActivity();
        TextView says = Robolectric.buildActivity(NetworkErrorActivity.class, error).setup().get().findViewById(R.id.empty_tv);
        assertEquals("网络未连接,请检查网络后再重试", says.getText().toString());

        // Same box with a new BSSID: the guide banner was opened, so the lecture banner follows.
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:03", OPEN_BOX);
        waitForNotice("本周健康讲座安排");
    }

    @Test
    public void unopenedNetworkAsksForLoginOrWeChat() throws Exception {
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:04", LOGIN_BOX);
        waitForNotice(AUTH_NOTICE);
        main.get().findViewById(R.id.notify_layout).performClick();
        assertEquals("WebBridgeActivity http://static.clinicnet.example/wifisecurity/index.html null", opened());

        // Mobile data must clear the auth notice first, so the WeChat box's notice is a fresh one
        // and not the login box's still showing.
        network(ConnectivityManager.TYPE_MOBILE, null, null);
        waitForNoAuthNotice();
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:05", WECHAT_BOX);
        waitForNotice(AUTH_NOTICE);
        main.get().findViewById(R.id.notify_layout).performClick();
        assertEquals("WebBridgeActivity http://static.clinicnet.example/gzwxlc/index2.html?wx_name=示例妇幼 null", opened());

        TestSupport.login("13800005102", "pass5102");
        network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:06", LOGIN_BOX);
        // The serial must switch to LOGIN_BOX before the no-notice check, or the check could pass
        // on the earlier mobile-data state; logged in, a login box asks for nothing.
        TestSupport.waitUntil(() -> runServices() && APUtils.getApSn().equals(LOGIN_BOX));
        waitForNoAuthNotice();
    }
}
