/*
 * Draws a ruler of ticks from 30 to 250 and turns drags and flings into a scroll offset; the tick
 * under the fixed centre mark is the current value. Every change of position goes through
 * setOffset, which clamps the offset, rounds it to the nearest tick, notifies the listener when
 * the value changes, and redraws. While dragging, touch events feed setOffset directly. A fling
 * runs through a Scroller that computeScroll steps each frame, and setCurrentLine snaps the result
 * to a whole tick.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 刻度尺：拖动或滑动刻度，中间的标记线下的刻度就是当前值（身高 cm、体重 kg）。
 * android:orientation="vertical" 时竖向，否则横向。每 10 格一个长刻度和数字。
 */
public class HeightView extends View {

    public interface OnItemChangedListener {
        /**
         * @param position 从最小刻度数起的格数
         * @param line     当前刻度值
         */
        void onItemChanged(int position, int line);
    }

    /**
     * Inclusive value range; the offset runs from 0 at MIN_LINE to (MAX_LINE - MIN_LINE) *
     * mSpacing at MAX_LINE.
     */
    private static final int MIN_LINE = 30;
    private static final int MAX_LINE = 250;

    private boolean mVertical;
    /**
     * Pixel gap between neighbouring ticks: 8dp, which is 16 px at density 2, making the full
     * range 220 * 16 = 3520 px.
     */
    private float mSpacing;
    /** 最小刻度到标记线的距离（像素），决定当前刻度 */
    private float mOffset;
    private int mCurrentLine = MIN_LINE;
    /**
     * Last touch coordinate along the ruler axis, used to turn each move into a delta.
     */
    private float mLastTouch;

    private Paint mLinePaint;
    private Paint mMarkPaint;
    private Paint mTextPaint;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mMinFlingVelocity;
    private OnItemChangedListener mListener;

    public HeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        // Read from android:orientation; when the attribute is missing, the view is horizontal.
        mVertical = a.getInt(0, LinearLayout.HORIZONTAL) == LinearLayout.VERTICAL;
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        mSpacing = 8 * density;
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(density);
        mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMarkPaint.setColor(0xFF2DB7F5);
        mMarkPaint.setStrokeWidth(3 * density);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12 * density);
        mScroller = new Scroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        mListener = listener;
    }

    public int getCurrentLine() {
        return mCurrentLine;
    }

    /**
     * The line is clamped first, so 300 becomes 250. Any running fling is cancelled so it cannot
     * overwrite the value. At density 2, 170 gives offset (170 - 30) * 16 = 2240.
     */
    public void setCurrentLine(int line) {
        mScroller.forceFinished(true);
        setOffset((Math.max(MIN_LINE, Math.min(MAX_LINE, line)) - MIN_LINE) * mSpacing);
    }

    private void setOffset(float offset) {
        mOffset = Math.max(0, Math.min((MAX_LINE - MIN_LINE) * mSpacing, offset));
        int line = MIN_LINE + Math.round(mOffset / mSpacing);
        if (line != mCurrentLine) {
            mCurrentLine = line;
            if (mListener != null) {
                mListener.onItemChanged(line - MIN_LINE, line);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = mVertical ? event.getY() : event.getX();
        // One tracker per gesture, obtained on the first event and released on up or cancel.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                // Stops scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastTouch = pos;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger toward larger coordinates lowers the offset, which brings
                // smaller values under the mark.
                setOffset(mOffset - (pos - mLastTouch));
                mLastTouch = pos;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVertical ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The velocity is negated for the same reason. The fling is bounded to the
                    // same range that setOffset clamps to, and invalidate() starts the
                    // computeScroll loop.
                    mScroller.fling(0, (int) mOffset, 0, (int) -velocity, 0, 0,
                            0, (int) ((MAX_LINE - MIN_LINE) * mSpacing));
                    invalidate();
                } else {
                    // A slow release snaps the offset to exactly the current tick.
                    setCurrentLine(mCurrentLine);
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Returns true on every step of an active fling, including the one where it ends.
        // setOffset's invalidate keeps the frames coming until then.
        if (mScroller.computeScrollOffset()) {
            setOffset(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                // 停在最近的刻度上
                setCurrentLine(mCurrentLine);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int length = mVertical ? getHeight() : getWidth();
        int depth = mVertical ? getWidth() : getHeight();
        float center = length / 2f;
        // Only ticks within half the view length of the mark are drawn, plus one. For length 720,
        // offset 2240 and spacing 16, first = 30 + (int) 117.5 = 147 and last = 30 + 162 + 1 =
        // 193.
        int first = Math.max(MIN_LINE, MIN_LINE + (int) ((mOffset - center) / mSpacing));
        int last = Math.min(MAX_LINE, MIN_LINE + (int) ((mOffset + center) / mSpacing) + 1);
        for (int line = first; line <= last; line++) {
            float p = center + (line - MIN_LINE) * mSpacing - mOffset;
            // Ticks at multiples of 10 reach half the depth, multiples of 5 a third, and all
            // others a fifth.
            float size = line % 10 == 0 ? depth / 2f : (line % 5 == 0 ? depth / 3f : depth / 5f);
            if (mVertical) {
                canvas.drawLine(0, p, size, p, mLinePaint);
            } else {
                canvas.drawLine(p, 0, p, size, mLinePaint);
            }
            if (line % 10 == 0) {
                String text = String.valueOf(line);
                if (mVertical) {
                    // Labels go beside vertical ticks, nudged down a third of the text size, and
                    // centred below horizontal ticks.
                    canvas.drawText(text, size + mSpacing / 2, p + mTextPaint.getTextSize() / 3, mTextPaint);
                } else {
                    canvas.drawText(text, p - mTextPaint.measureText(text) / 2,
                            size + mTextPaint.getTextSize() + mSpacing / 2, mTextPaint);
                }
            }
        }
        // 中间的标记线
        if (mVertical) {
            canvas.drawLine(0, center, depth * 0.7f, center, mMarkPaint);
        } else {
            canvas.drawLine(center, 0, center, depth * 0.7f, mMarkPaint);
        }
    }
}
