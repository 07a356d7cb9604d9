/*
 * A banner carousel: an AutoScrollViewPager backed by MyScrollViewAdapter, with a
 * CirclePageIndicator bound to the pager. setCats stores the list, passes it to the adapter and
 * notifies it. Callers start and stop paging through startAutoScroll and stopAutoScroll.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.Cat;
import com.garlevel.app.simple.ui.view.autoscrollview.AutoScrollViewPager;
import com.garlevel.app.simple.ui.view.autoscrollview.CirclePageIndicator;

import java.util.List;

public class MyScrollView extends FrameLayout {
	/**
	 * 显示的 url image
	 */
	private List<Cat>                    cats;

	private AutoScrollViewPager autoScrollViewPager;
	private CirclePageIndicator indicator;
	private MyScrollViewAdapter adapter;
	
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void initView() {
		// The adapter exists before inflation and is set on the pager right after the pager is
		// found, so the indicator is bound to a pager that already has an adapter.
		adapter = new MyScrollViewAdapter(getContext());
		inflate(getContext(), R.layout.layout_myscrollview, this);
		autoScrollViewPager = (AutoScrollViewPager) findViewById(R.id.myscrollpage_scrollviewpager);
		autoScrollViewPager.setAdapter(adapter);
		indicator = (CirclePageIndicator) findViewById(R.id.myscrollpage_indicator);
		indicator.setPageColor(getResources().getColor(R.color.darkgray));
		indicator.setFillColor(getResources().getColor(R.color.orangered));
		indicator.setViewPager(autoScrollViewPager);
		// Only sets the interval; paging begins when startAutoScroll is called.
		autoScrollViewPager.setInterval(5000);		
	}
	
	/**
	 * cats must be non-null, because flush reads its size.
	 */
	public void setCats(List<Cat> cats) {
		this.cats = cats;
		flush();
	}

	private void flush() {
		// With zero or one banner there is nothing to page, so the indicator is hidden; flush only
		// ever hides it and never shows it again.
		if (cats.size() <= 1) {
			findViewById(R.id.myscrollpage_indicator).setVisibility(
					View.INVISIBLE);
		}
		
		adapter.setBannerList(cats);
		adapter.notifyDataSetChanged();
	}

	public void stopAutoScroll() {
		if (autoScrollViewPager != null) {
			autoScrollViewPager.stopAutoScroll();
		}
	}

	public void startAutoScroll() {
		if (autoScrollViewPager != null) {
			autoScrollViewPager.startAutoScroll();
		}
		
	}
	
}
