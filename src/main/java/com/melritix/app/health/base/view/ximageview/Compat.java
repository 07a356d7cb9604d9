/*
 * Runs a runnable on a view's message queue by delegating to View.post.
 */
package com.melritix.app.health.base.view.ximageview;

import android.view.View;

public class Compat {
    private static final int SIXTY_FPS_INTERVAL = 0;

    public static void postOnAnimation(View view, Runnable runnable) {
        view.post(runnable);
    }
}
