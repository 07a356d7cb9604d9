package com.garlevel.app.simple;

import com.android.volley.RequestQueue;

import java.lang.reflect.Field;

/**
 * The app's Application as a fresh process starts it, for each test (robolectric.properties).
 * The request queues the app keeps in statics would otherwise outlive the test: Robolectric drops
 * the main looper's messages when a test ends, Volley's deliveries among them, and a request whose
 * delivery went never finishes, so the queue holds back every later request for the same URL.
 */
public class TestApplication extends MelritixApplication {

    @Override
    public void onCreate() {
        // Each named class must declare a static mQueue; a missing class or field fails startup
        // with IllegalStateException.
        for (String handler : new String[] {"com.melritix.health.api.ApiImpl$ApiInvocationHandler",
                "com.garlevel.app.simple.api.ApiManager$ApiInvocationHandler"}) {
            try {
                Field queue = Class.forName(handler).getDeclaredField("mQueue");
                queue.setAccessible(true);
                if (queue.get(null) != null) {
                    ((RequestQueue) queue.get(null)).stop();
                    queue.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs after the clearing, so the app's own startup finds the queues null.
        super.onCreate();
    }
}
