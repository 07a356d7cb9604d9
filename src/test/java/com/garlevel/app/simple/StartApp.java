package com.garlevel.app.simple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README: mvn -B -q test -Dtest=StartApp; the normal suite leaves it out):
 * the backend stand-in, then the manifest's launcher activity under Robolectric as the Android
 * host starts it, followed to the screen it opens, with the services they ask for. Prints what
 * that screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Starts the app as the host does and returns the controller of the screen it reaches. */
    public static ActivityController<? extends Activity> start() throws Exception {
        // The backend has to be listening before the first activity sends its requests.
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = launch(launch).get();
        // The launcher screen opens the next screen by itself, so this waits for that instead of
        // reading it at once.
        TestSupport.waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        // The host's task list (GET_TASKS, API 21+) holds the app's own task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = next.getComponent();
        // Only this one task is listed, with the reached screen on top.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        ActivityController<? extends Activity> main = launch(next);
        // The host hands the current network state to the receivers registered for it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Starts the services asked for by both screens and by the receivers. A service may
        // request further services, and the loop picks those up too.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            // Flags 0 and start id 1, as for a first delivery.
            Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s)
                    .create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        // setup() runs create, start, post-create and resume, then makes the window visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<String>();
        // A hidden view hides its whole subtree, including children marked visible.
        if (v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void run() throws Exception {
        Activity main = start().get();
        // Let the first requests (update check, home data) answer.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("screen: " + main.getClass().getName());
        System.out.println("title: " + texts(main.findViewById(R.id.main_activity_titlebar)));
        System.out.println("tabs: " + texts(main.findViewById(R.id.tabs)));
        System.out.println("shows: " + texts(main.findViewById(R.id.realtabcontent)));
        View root = main.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view; createBitmap throws if either side is
        // zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
