/*
 * Vertical ticker that shows two adapter items at a time. Every 4 seconds it slides three recycled
 * item views up by one row over 1 second. setAdapter rebuilds the children: with one or two items
 * they stay static, and with three or more the first three items are bound and the timer starts.
 * After each slide, the view that left the top is rebound to the next item, wrapping by the item
 * count, and moved to the bottom. The timer starts on attach or setup and is cancelled by stop or
 * detach.
 */
package com.melritix.toolkit.view.autoScroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.melritix.toolkit.view.autoScroll.adapter.AutoScrollAdapter;

import java.util.List;

/**
 * Responsible for rolling ticker animation implementation
 * 
 */
public class AutoScrollLayout extends LinearLayout {

	private final int mInterval = 4 * 1000;
	private final int mAnimDuration = 1 * 1000;
	/**
	 * Default height in dip, used when the layout height is wrap_content; init converts it to
	 * pixels.
	 */
	private final float mAdverHeight = 50;

	/**
	 * Index of the item bound to the bottom view. It starts at 2 and grows by one per slide.
	 */
	private long mPosition;
	/**
	 * Full layout height in pixels. Each row is half of it, and each slide moves the views up by
	 * that half.
	 */
	private float mHeight = 0;

	private AutoScrollAdapter mAdapter;

	private AutoScrollItemView mFirstView;
	private AutoScrollItemView mSecondView;
	private AutoScrollItemView mThirdView;
	private OnItemClickListener mOnItemClickListener;

	private boolean isStarted;
	private boolean isAnimEnabled;

	private AnimRunnable mRunnable = new AnimRunnable();

	public AutoScrollLayout(Context context) {
		this(context, null);
	}

	public AutoScrollLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void addItems( int resId, List items ) {
		setAdapter( new AutoScrollAdapter( resId, items ) );
	}

	public AutoScrollLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		setOrientation(VERTICAL);
		mHeight = TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						mAdverHeight, getResources().getDisplayMetrics());
	}

	public void setAdapter(AutoScrollAdapter adapter) {
		mAdapter = adapter;
		setupAdapter();
	}

	public void start() {
		// isStarted keeps repeated calls from queueing a second timer, and fewer than three items
		// never scroll.
		if (!isStarted && mAdapter != null && mAdapter.getCount() > 2) {
			isStarted = true;
			postDelayed(mRunnable, mInterval);
		}
	}

	public void stop() {
		removeCallbacks(mRunnable);
		isStarted = false;

	}

	private void setupAdapter() {

		this.removeAllViews();

		int count = mAdapter.getCount();
		// Animation is disabled during a rebuild so a slide finishing now leaves the new children
		// alone; only the three-view branch re-enables it.
		isAnimEnabled = false;
		if (count == 1) {
			mFirstView = mAdapter.getView(this);
			setItem(mFirstView,mAdapter.getItem(0));
			addView(mFirstView);
			stop();
		} else if(count == 2) {
			mFirstView = mAdapter.getView(this);
			mSecondView = mAdapter.getView(this);
			setItem(mFirstView,mAdapter.getItem(0));
			setItem( mSecondView, mAdapter.getItem( 1 ) );
			addView(mFirstView);
			addView(mSecondView);
			stop();
		}else {
			mFirstView = mAdapter.getView(this);
			mSecondView = mAdapter.getView(this);
			mThirdView = mAdapter.getView(this);
			setItem(mFirstView,mAdapter.getItem(0));
			setItem( mSecondView, mAdapter.getItem( 1 ) );
			setItem( mThirdView, mAdapter.getItem( 2 ) );
			addView(mFirstView);
			addView(mSecondView);
			addView(mThirdView);
			// Items 0 to 2 are already shown, so the next slide binds item 3. isStarted is reset
			// so that start will post the timer.
			mPosition = 2;
			isStarted = false;
			isAnimEnabled = true;
			start();
		}
	}

	@Override
	protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
		// wrap_content gets the fixed 50dp height, while an explicit height becomes mHeight. Each
		// child is set to half, so 100px gives 50px rows: two rows show and the third sits below.
		if ( LayoutParams.WRAP_CONTENT == getLayoutParams().height ) {
				getLayoutParams().height = (int) mHeight;
		} else {
			mHeight = getMeasuredHeight();
		}
		int height = (int) ( mHeight / 2 );
		if(mFirstView != null)
			mFirstView.getLayoutParams().height = height;
		if(mSecondView != null)
			mSecondView.getLayoutParams().height = height;
		if(mThirdView != null)
			mThirdView.getLayoutParams().height = height;

	}

	private void performSwitch() {
		if (isAnimEnabled) {
			// All three views move up one row together. Their translations are reset at the end,
			// so each slide starts from 0.
			ObjectAnimator animUp = ObjectAnimator.ofFloat(mFirstView,
					"translationY", mFirstView.getTranslationY() - mHeight / 2);
			ObjectAnimator animCenter = ObjectAnimator.ofFloat(mSecondView,
					"translationY",
					mSecondView.getTranslationY() - mHeight / 2);

			ObjectAnimator animDown = ObjectAnimator.ofFloat(mThirdView,
					"translationY", mThirdView.getTranslationY() - mHeight / 2);

			AnimatorSet set = new AnimatorSet();
			set.playTogether(animUp, animCenter, animDown);

			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (isAnimEnabled) {
						mFirstView.setTranslationY(0);
						mSecondView.setTranslationY(0);
						mThirdView.setTranslationY(0);

						// Child 0 is the row just scrolled out of view. With 5 items, the first
						// slide binds item 3 to it, and the fifth slide binds item 7 % 5 = 2.
						AutoScrollItemView first = (AutoScrollItemView) getChildAt(0);
						mPosition += 1;
						setItem(
								first,
								mAdapter.getItem((int) (mPosition % mAdapter
										.getCount())));

						// Moving the view to index 2 restores top-to-bottom order for the next
						// slide.
						removeView(first);
						addView(first, 2);
					}
				}
			});

			set.setDuration(mAnimDuration);
			set.start();
		}
	}

	private void setItem(final AutoScrollItemView view, final Object object) {
		// Each bind replaces the click listener, so a click reports the item currently bound to
		// that view.
		view.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick( view, object );
				}
			}

		} );
		mAdapter.setItem(view,object);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.mOnItemClickListener = itemClickListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stop();
	}

	private class AnimRunnable implements Runnable {

		@Override
		public void run() {
			performSwitch();
			// Reschedules itself after every switch until stop removes the callback.
			postDelayed(this, mInterval);
		}
	}

	/**
	 * Triggered when an item is clicked
	 * 
	 */
	public interface OnItemClickListener {

		/**
		 * Click to trigger events
		 * 
		 * @param view
		 *            Clicked item view
		 * @param object
		 *            Item data
		 */
		public void onItemClick( AutoScrollItemView view, Object object);
	}
}
