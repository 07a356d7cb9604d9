/*
 * Draws one dot per adapter page, centred in the view, and fills the dot of the current page. It
 * registers itself as the pager's page-change listener to track the selected page and forwards
 * every page event to an optional outside listener.
 */
package com.garlevel.app.simple.ui.view.autoscrollview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 一排圆点，实心的是当前页。
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp, so 6 px at density 2; neighbouring dot centres are three radii apart.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.WHITE);
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unregisters from the old pager first, so switching pagers does not leave the indicator
        // listening to two pagers.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Calls the pager directly, so setViewPager must come first.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwarding lets callers observe the pager through the indicator, since
        // setOnPageChangeListener stores their listener here.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Recorded before forwarding, so the redraw reflects the new page even if the outside
        // listener throws.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without a pager, an adapter or at least one page.
        int count = (viewPager == null || viewPager.getAdapter() == null) ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float gap = radius * 3;
        // Centres the row of dots: width 200, radius 6 and 4 pages give gap 18 and x = (200 - 54)
        // / 2 = 73, so the centres fall at 73, 91, 109 and 127.
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * gap, y, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }
}
