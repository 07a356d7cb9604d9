/*
 * Builds one tab for each page of a ViewPager's adapter, so the tab bar mirrors the pager. The
 * tabs listen to the pager through a private listener, which updates the highlight and passes
 * every callback on to an optional outside listener. Clicking a tab only moves the pager; the
 * highlight changes when the pager reports the new page, so both paths share one update. The
 * indicator bar jumps between tabs on selection and does not follow the scroll offset.
 */
package com.melritix.toolkit.view.datetimepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签栏：每页一个等宽标签，点击切换页面，选中的标签高亮并在下方画指示条。
 */
public class SlidingTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF33B5E5;
    private static final int NORMAL_TEXT_COLOR = 0xFF666666;

    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private final ViewPager.OnPageChangeListener mInternalListener = new InternalViewPagerListener();
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorThickness;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw when it has no background, so without this call the indicator
        // would never be painted.
        setWillNotDraw(false);
        // The bar is 3 dp thick, which is 6 px at a density of 2.0.
        mIndicatorThickness = (int) (3 * getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /**
     * 用自定义布局做标签
     *
     * @param layoutResId 标签布局
     * @param textViewId  布局中显示标题的TextView
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        // Call this before setViewPager, because populateTabStrip and getTitleView both read these
        // ids; changing them afterward makes the existing tabs unreadable by getTitleView.
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    /**
     * 页面切换的回调
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * 按ViewPager的适配器重建标签，适配器需已设置
     */
    public void setViewPager(ViewPager viewPager) {
        // The old tabs are cleared and the internal listener is taken off the previous pager
        // first, so that pager can no longer move this strip's highlight.
        removeAllViews();
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mInternalListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mInternalListener);
            populateTabStrip();
        }
    }

    public void setTabText(int index, String text) {
        getTitleView(getChildAt(index)).setText(text);
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // Each tab uses the custom layout when one is set, or else a centered TextView; the title
        // comes from the adapter's getPageTitle.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, this, false);
            } else {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                tabView = textView;
            }
            getTitleView(tabView).setText(adapter.getPageTitle(i));
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Each tab gets width 0 with weight 1, so they split the width equally, for example
            // three tabs in 900 px get 300 px each.
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The pager's current item is highlighted at once, because onPageSelected only fires on
        // later changes.
        selectTab(mViewPager.getCurrentItem());
    }

    private TextView getTitleView(View tabView) {
        // With a custom layout the title is looked up by id inside it; otherwise the tab is itself
        // the TextView.
        if (mTabViewLayoutId != 0) {
            return (TextView) tabView.findViewById(mTabViewTextViewId);
        }
        return (TextView) tabView;
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tabView = getChildAt(i);
            tabView.setSelected(i == position);
            getTitleView(tabView).setTextColor(i == position ? SELECTED_COLOR : NORMAL_TEXT_COLOR);
        }
        // invalidate() makes onDraw run again, so the indicator moves under the newly selected
        // tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null) {
            return;
        }
        // The indicator is drawn along the bottom edge between the selected tab's left and right;
        // if no tab exists at that index, nothing is drawn.
        View selected = getChildAt(mViewPager.getCurrentItem());
        if (selected != null) {
            canvas.drawRect(selected.getLeft(), getHeight() - mIndicatorThickness,
                    selected.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    /**
     * Only onPageSelected changes this view; the other two callbacks are simply passed on to the
     * outside listener if one is set.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
