package com.garlevel.app.simple.manager;

import android.net.ConnectivityManager;

import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.ui.fragment.TabFragmentHome2Test;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.StatisticsArea;

@RunWith(RobolectricTestRunner.class)
public class StatisticsManagerTest {

    /**
     * Index of the first backend log not yet matched; the test sets it to the current log count
     * before the screen starts, so earlier logs are ignored.
     */
    private int from;

    /** A log of the kind, with these fields, came in since the last check (which it passes). */
    private boolean logged(String kind, String... fields) {
        List<Map<String, Object>> logs = new ArrayList<>(StatisticsArea.logs(TestSupport.backend()));
        for (int i = from; i < logs.size(); i++) {
            boolean all = kind.equals(logs.get(i).get("log"));
            for (int f = 0; f < fields.length; f += 2) {
                // fields alternate name and value, so their count must be even; a value matches
                // only as an equal String.
                all &= fields[f + 1].equals(logs.get(i).get(fields[f]));
            }
            if (all) {
                // Moving past the match makes the next wait look only at later logs.
                from = i + 1;
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenLogsItsStartAndStopAndTheDevice() throws Exception {
        String box = TabFragmentHome2Test.OPEN_BOX;
        TestSupport.login("13800005201", "pass5201");
        String user = UserUtils.getInstance().getUserid();
        from = StatisticsArea.logs(TestSupport.backend()).size();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabFragmentHome2Test.ownTaskOnTop();
        TestSupport.waitUntil(() -> logged("add", "user_id", user));

        TabFragmentHome2Test.network(ConnectivityManager.TYPE_WIFI, "00:11:22:33:44:21", box);
        TestSupport.waitUntil(() -> TabFragmentHome2Test.runServices() && logged("device", "sn", box));
        main.pause().stop();
        TestSupport.waitUntil(() -> logged("leave", "user_id", user, "sn", box));
        main.start();
        TestSupport.waitUntil(() -> logged("add", "user_id", user, "sn", box));
        TabFragmentHome2Test.settle();
        main.pause().stop().destroy();
    }
}
