/*
 * A Gallery that turns a fast horizontal fling into a single D-pad key press, so the gallery steps
 * one item instead of scrolling freely. Slower flings do nothing.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class ImagePreviewGallery extends Gallery {
    private GestureDetector gestureScanner;

    public ImagePreviewGallery(Context context) {
        super(context);

    }

    public ImagePreviewGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImagePreviewGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // For example, velocityX 300 (a swipe to the right) sends DPAD_LEFT and selects the
        // previous item, -300 sends DPAD_RIGHT, and anything from -120 to 120 is ignored. The
        // fling is always reported as handled.
        if (velocityX > 120) {
            int KEvent = KeyEvent.KEYCODE_DPAD_LEFT;
            onKeyDown(KEvent, null);
        } else if (velocityX < -120) {
            int KEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
            onKeyDown(KEvent, null);
        }
        return true;
    }

}
