/*
 * Draws a ring whose coloured part grows with progress out of max, plus a white dot on the ring
 * for each recorded event and a centre that shows either text or an image. Callers drive it
 * through setters. setProgress moves the ring, addClick marks the current progress, setBig briefly
 * enlarges the image, end switches the centre to a count, and init clears all of this. onMeasure
 * forces the view square, and onDraw derives every position from the width and the stroke width.
 */
package com.melritix.app.health.fetalMovementCount.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.melritix.app.health.fetalMovementCount.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数胎动的圆环：圆环按进度走一圈（progress/max），每次记下的胎动在圆环上标一个点。
 * 未开始时圆心显示文字（donut_text），计数中显示圆心图片（donut_inner_drawable），
 * 每次点击图片放大一下；结束后圆心显示本次的胎动次数。
 */
public class DonutProgress extends View {

    /**
     * Milliseconds the centre image stays enlarged before smallRunnable shrinks it.
     */
    private static final int BIG_DURATION = 200;

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerBottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw call instead of allocating a rectangle each frame.
     */
    private final RectF ringRect = new RectF();

    private int progress;
    private int max;
    private float strokeWidth;
    private int startingDegree;
    private String text;
    private String prefixText;
    private String suffixText;
    private String innerBottomText;
    private Drawable innerDrawable;

    /**
     * When true the centre shows text; when false it shows innerDrawable if one is set.
     */
    private boolean showText = true;
    private boolean big;
    /**
     * 还没有记下胎动时为true，此时圆心下方显示提示文字（donut_inner_bottom_text）
     */
    private boolean unFirstClicked = true;
    /**
     * 每次胎动时的进度
     */
    private final List<Integer> clicks = new ArrayList<>();
    /**
     * Count set by end. While non-null it replaces text in the centre and hides the bottom hint.
     */
    private String endText;

    /**
     * Posted by setBig to undo the enlargement. setBig and init remove it, so an old post cannot
     * cut a newer enlargement short.
     */
    private final Runnable smallRunnable = new Runnable() {
        @Override
        public void run() {
            big = false;
            invalidate();
        }
    };

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress);
        // Defaults are progress 0 of max 100. Degree 270 in canvas angles is the top of the
        // circle, so the ring fills clockwise from twelve o'clock.
        progress = a.getInt(R.styleable.DonutProgress_donut_progress, 0);
        max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
        unfinishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_unfinished_color, Color.rgb(204, 204, 204)));
        finishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_finished_color, Color.rgb(66, 145, 241)));
        // Defaults to 10dp converted to pixels. It sets both ring paints and also shrinks the
        // inner circle and the image.
        strokeWidth = a.getDimension(R.styleable.DonutProgress_donut_stroke_width, dp2px(10));
        textPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_text_size, dp2px(24)));
        textPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_text_color, Color.rgb(66, 145, 241)));
        prefixText = a.getString(R.styleable.DonutProgress_donut_prefix_text);
        suffixText = a.getString(R.styleable.DonutProgress_donut_suffix_text);
        text = a.getString(R.styleable.DonutProgress_donut_text);
        innerCirclePaint.setColor(a.getColor(R.styleable.DonutProgress_donut_background_color, Color.TRANSPARENT));
        innerBottomText = a.getString(R.styleable.DonutProgress_donut_inner_bottom_text);
        innerBottomTextPaint.setTextSize(a.getDimension(R.styleable.DonutProgress_donut_inner_bottom_text_size, dp2px(14)));
        innerBottomTextPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_inner_bottom_text_color, Color.rgb(66, 145, 241)));
        startingDegree = a.getInt(R.styleable.DonutProgress_donut_circle_starting_degree, 270);
        showText = a.getBoolean(R.styleable.DonutProgress_donut_show_text, true);
        innerDrawable = a.getDrawable(R.styleable.DonutProgress_donut_inner_drawable);
        a.recycle();

        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        clickPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        innerBottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp2px(float dp) {
        // Converts density-independent pixels to pixels for this screen; for example, 10dp at
        // density 2.0 gives 20px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, so this setter never gives onDraw a zero divisor.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamped so the sweep never passes a full circle. A lower max set later does not re-clamp
        // the current progress.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    /**
     * true时圆心图片放大显示一下
     */
    public void setBig(boolean big) {
        this.big = big;
        // Any pending shrink is cancelled first, so a new enlargement lasts the full BIG_DURATION
        // from this call.
        removeCallbacks(smallRunnable);
        if (big) {
            postDelayed(smallRunnable, BIG_DURATION);
        }
        invalidate();
    }

    public void setUnFirstClicked(boolean unFirstClicked) {
        this.unFirstClicked = unFirstClicked;
        invalidate();
    }

    /**
     * 在当前进度处记下一次胎动
     */
    public void addClick() {
        // Stores the progress value rather than an angle, so the dot is placed against whatever
        // max is in effect when drawing.
        clicks.add(progress);
        invalidate();
    }

    /**
     * 计时结束，圆心显示胎动次数
     */
    public void end(int count) {
        endText = String.valueOf(count);
        // Forces text mode, so the count shows even if the image was showing.
        showText = true;
        invalidate();
    }

    /**
     * 回到未开始的状态
     */
    public void init() {
        // Clears all run state, including a pending shrink, but leaves max, text and the drawable
        // as they are.
        removeCallbacks(smallRunnable);
        progress = 0;
        clicks.clear();
        endText = null;
        showText = true;
        big = false;
        unFirstClicked = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the smaller measured side for both, so a 300 by 200 measure becomes 200 by 200.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // Inset by half the stroke so the stroke lies fully inside the view.
        ringRect.set(half, half, getWidth() - half, getHeight() - half);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius of the stroke's centre line. With width 200 and stroke 20 it is 90, so the inner
        // circle gets radius 80 and the ring spans 80 to 100 px from the centre.
        float radius = (getWidth() - strokeWidth) / 2f;

        canvas.drawCircle(cx, cy, radius - half, innerCirclePaint);
        // Degrees covered; for example, progress 30 of max 120 gives 90. The unfinished arc starts
        // where the finished one ends and covers the remaining 270.
        float sweep = progress * 360f / max;
        canvas.drawArc(ringRect, startingDegree + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(ringRect, startingDegree, sweep, false, finishedPaint);

        for (int click : clicks) {
            // Each dot sits on the ring's centre line at its recorded progress. For example, click
            // 60 of max 120, starting at 270, gives 450 degrees, which is the bottom of the ring.
            double angle = Math.toRadians(startingDegree + click * 360f / max);
            // The dot radius is a quarter of the stroke width, so the dot stays inside the ring.
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)),
                    half / 2, clickPaint);
        }

        if (showText) {
            String centerText = endText != null ? endText : text;
            if (centerText != null) {
                // The prefix and suffix are added only when set; missing ones become empty
                // strings.
                String drawText = (prefixText == null ? "" : prefixText) + centerText
                        + (suffixText == null ? "" : suffixText);
                // Moves the baseline by half of ascent plus descent, which centres the glyphs
                // vertically on cy.
                float y = cy - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(drawText, cx, y, textPaint);
            }
        } else if (innerDrawable != null) {
            // The image's half-width is 60% of the space inside the ring, or 80% while enlarged.
            // With radius 90 and stroke 20 that is 42 px, or 56 px.
            int inner = (int) ((radius - strokeWidth) * (big ? 0.8f : 0.6f));
            innerDrawable.setBounds((int) cx - inner, (int) cy - inner, (int) cx + inner, (int) cy + inner);
            innerDrawable.draw(canvas);
        }

        // The hint needs unFirstClicked still true and no end count. It is drawn halfway between
        // the centre and the ring.
        if (unFirstClicked && endText == null && innerBottomText != null) {
            canvas.drawText(innerBottomText, cx, cy + radius / 2, innerBottomTextPaint);
        }
    }
}
