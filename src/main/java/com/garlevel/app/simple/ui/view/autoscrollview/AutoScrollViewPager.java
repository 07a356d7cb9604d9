/*
 * Advances the pager one page every interval milliseconds, wrapping from the last page to the
 * first, using a self-reposting task on a main-thread Handler. Scrolling runs between
 * startAutoScroll and stopAutoScroll, and detaching from the window stops it.
 */
package com.garlevel.app.simple.ui.view.autoscrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 每隔 interval 毫秒自动翻到下一页，最后一页之后回到第一页。
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 3000;
    private boolean isAutoScroll = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // With 4 pages and page 3 current, the next page is (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            // Reposts even when there are no pages to turn, so scrolling resumes once the adapter
            // has more than one page. A new interval applies from the next repost.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // The guard keeps repeated start calls from queuing a second copy of the task, which would
        // double the speed.
        if (!isAutoScroll) {
            isAutoScroll = true;
            handler.postDelayed(scrollTask, interval);
        }
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task before detaching, so the handler no longer fires for a pager
        // that is off screen.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
