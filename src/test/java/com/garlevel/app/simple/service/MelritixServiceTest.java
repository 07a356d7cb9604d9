package com.garlevel.app.simple.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.score.activity.SpeedCardActivity;
import com.garlevel.app.simple.ui.activity.FeedbackActivity;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.NotificationHelper;
import com.garlevel.app.simple.wxapi.MainActivity;
import com.melritix.health.api.bean.APinfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MelritixServiceTest {

    /** The service as started by intent, its Timer running on Robolectric's clock. */
    static ServiceController<MelritixService> service(Intent start) throws Exception {
        ServiceController<MelritixService> c = Robolectric.buildService(MelritixService.class, start);
        Field timer = MelritixService.class.getDeclaredField("mTimer");
        timer.setAccessible(true);
        ((Timer) timer.get(c.get())).cancel();
        timer.set(c.get(), new Timer(true) {
            @Override
            public void schedule(TimerTask task, long delay) {
                new Handler(Looper.getMainLooper()).postDelayed(task, delay);
            }
        });
        return c.create().startCommand(0, 1);
    }

    static void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static void assertPosted(ShadowNotificationManager nm, int id, String text, Class<?> target) {
        Notification n = nm.getNotification(id);
        assertNotNull("notification " + id, n);
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(target.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void remindersArePostedOnceEachWhenTheirTimeComes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Field cached = NotificationHelper.class.getDeclaredField("mNotificationManager");
        cached.setAccessible(true);
        cached.set(null, null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = shadowOf(manager);
        APinfo ap = new APinfo();
        ap.setAp_sn("B0C4E7000001");
        ap.setSpeedAvailable(true);
        APUtils.setAp(ap);
        SPManager.getInitialize(app).getSharedPreferences().edit().putString(SPManager.HOSPITAL_TOTAL_SIZE, "3.2G").commit();
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Intent start = shadowOf(main.get()).getNextStartedService();
            assertEquals(MelritixService.class.getName(), start.getComponent().getClassName());
            ServiceController<MelritixService> s = service(start);

            pass(Duration.ofMinutes(5).minusSeconds(1));
            assertEquals(0, nm.size());
            pass(Duration.ofSeconds(1));
            assertPosted(nm, 1002, "飞翼无线为您提供3.2G极速娱乐内容，使用加速卡畅享极速上网", SpeedCardActivity.class);
            pass(Duration.ofHours(3).minusMinutes(5));
            assertPosted(nm, 1000, "使用中遇到问题或有什么建议，欢迎反馈给我们", FeedbackActivity.class);
            assertEquals(2, nm.size());

            ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
            top.topActivity = new ComponentName(app, MainActivity.class);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
            main.pause().stop().destroy();
            s.withIntent(shadowOf(main.get()).getNextStartedService()).startCommand(0, 2);
            pass(Duration.ofHours(2));
            assertPosted(nm, 1001, "飞翼无线为您准备了医院服务和免费无线，快回来看看吧", MainActivity.class);

            manager.cancelAll();
            service(start);
            pass(Duration.ofHours(3));
            assertEquals(0, nm.size());
        } finally {
            Field info = APUtils.class.getDeclaredField("info");
            info.setAccessible(true);
            info.set(null, null);
        }
    }
}
