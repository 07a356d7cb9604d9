/*
 * Draws a rounded progress track with two bars. The second bar is filled with a fixed two-color
 * gradient. The first bar sits on top with a caller-chosen gradient and faint diagonal stripes
 * clipped to it. Setters only store values; onDraw reads them together with the size cached in
 * onMeasure and the padding stored by setPadding. startAnimation steps both progress values from a
 * background thread, posting each update and invalidate to the UI thread. It then optionally grows
 * a label at the second bar's end and finally reports completion through AnimationListener.
 */
package com.melritix.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melritix.toolkit.utils.TextUtil;
import com.garlevel.app.simple.utils.AppUtil;

public class CustomProgressView extends View
{
    // ===========================================================
    // Fields
    // ============================================================

    private int[] mFirstColors = { Color.BLUE };
    /**
     * Fixed gradient for the second bar; no setter changes it.
     */
    private int[] mSecondColors = { Color.parseColor( "#00ffff" ), Color.parseColor( "#00a2ff" ) };

    /**
     * Denominator for both progress fractions, so a progress equal to mMax stretches a bar to the
     * width minus right padding.
     */
    private float mMax = 100;
    private float mProgress = 0, mSecondProgress = 0;
    /**
     * Padding comes from setPadding and size from onMeasure. onDraw uses only these fields, not
     * the View's own padding or size.
     */
    private int mTop, mLeft, mRight, mBottom, mWidth, mHeight;

    /**
     * mSecondEndTextPaint stays null until startAnimation finishes its progress steps with a label
     * set, so onDraw skips the label before then.
     */
    private Paint mPaint, mSecondEndTextPaint, mSecondPaint;
    private int mBackgroundColor = Color.WHITE;
    /**
     * Label drawn between the two bar ends. Its size is in dip and is only reached step by step
     * during startAnimation.
     */
    private String mSecondEndText;
    private int mSecondEndTextSize;

    // ===========================================================
    // Constructors
    // ============================================================
    public CustomProgressView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    public CustomProgressView( Context context )
    {
        super( context );
        init();
    }

    private void init()
    {
        mPaint = new Paint();
        mPaint.setAntiAlias( true );
        mSecondPaint = new Paint();
        mSecondPaint.setAntiAlias( true );
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        int radius = mHeight / 2;
        // Clears the gradient left by the previous frame's first bar so the background is drawn in
        // a solid color.
        mPaint.setShader( null );
        mPaint.setColor( mBackgroundColor );
        mSecondPaint.setColor( mBackgroundColor );

        // 背景
        RectF rectFBackground = new RectF( 0, 0, mWidth, mHeight );
        canvas.drawRoundRect( rectFBackground, radius, radius, mPaint );

        // 第二条进度
        float secondSection = mSecondProgress / mMax;
        // The right edge scales the width minus right padding by the fraction. For example, width
        // 300, right padding 10 and progress 50 of 100 give 145.
        RectF secondRectFProgress =
                new RectF( mLeft, mTop, ( mWidth - mRight ) * secondSection, mHeight - mBottom );
        if ( secondSection == 0 )
        {
            mSecondPaint.setColor( Color.TRANSPARENT );
        }
        else
        {
            LinearGradient shader =
                    new LinearGradient( mLeft, mTop, ( mWidth - mRight ) * secondSection,
                            mHeight - mBottom, mSecondColors, null, Shader.TileMode.MIRROR );
            mSecondPaint.setShader( shader );
        }
        canvas.drawRoundRect( secondRectFProgress, radius, radius, mSecondPaint );

        // 第一条进度
        int saveCount =
                canvas.saveLayer( 0, 0, mWidth, mHeight, null, Canvas.ALL_SAVE_FLAG
                        | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.MATRIX_SAVE_FLAG );
        // The offscreen layer opened above holds only the first bar, so the stripes' SRC_ATOP mode
        // paints only over its pixels. restoreToCount then composites the layer onto the canvas.
        float section = mProgress / mMax;
        RectF firstRectFProgress =
                new RectF( mLeft, mTop, ( mWidth - mRight ) * section, mHeight - mBottom );
        if ( section == 0 )
        {
            mPaint.setColor( Color.TRANSPARENT );
        }
        else
        {
            LinearGradient shader =
                    new LinearGradient( mLeft, mTop, ( mWidth - mRight ) * section, mHeight
                            - mBottom, mFirstColors, null, Shader.TileMode.MIRROR );
            mPaint.setShader( shader );
        }
        canvas.drawRoundRect( firstRectFProgress, radius, radius, mPaint );

        // 斜纹进度条
        float end = ( mWidth - mRight ) * section;
        // Each stripe is 5dp wide with a 7dp gap, a 12dp step. At density 2 with end 150px, total
        // is 150 / 24 = 6 and the loop draws 7 stripes.
        int cathetus = AppUtil.dip2px( getContext(), 5 );
        int offsetX = AppUtil.dip2px( getContext(), (float) 7 );
        float offsetY = 0;
        float mLocation = mLeft + offsetX;
        int total = (int) ( end / ( offsetX + cathetus ) );
        // Transparent the part of the line is not in the current progress
        Paint paint = new Paint();
        paint.setAntiAlias( true );
        // Alpha 20 of 255 gives a faint dark tint over the bar.
        paint.setARGB( 20, 0, 0, 0 );
        // If you specify this mode, only drawn under the Progress
        paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_ATOP ) );
        // Runs total + 1 times so a partial last step still gets a stripe.
        for ( int i = 0; i <= total; i++ )
        {
            // The bottom edge sits 12dp left of the top edge, which slants each parallelogram. Any
            // part of a stripe outside the first bar is dropped by SRC_ATOP.
            Path path = new Path();
            // left lower corner
            path.moveTo( mLeft + mLocation - AppUtil.dip2px( getContext(), 12 ), mHeight - mBottom );
            // right lower corner
            path.lineTo(
                    mLeft + mLocation - AppUtil.dip2px( getContext(), 12 ) + cathetus,
                    mHeight - mBottom );
            // right upper corner
            path.lineTo( mLocation + cathetus + mLeft, mTop + offsetY );
            // left upper corner
            path.lineTo( mLeft + mLocation, mTop + offsetY );

            canvas.drawPath( path, paint );
            mLocation += offsetX + cathetus;
        }
        canvas.restoreToCount( saveCount );
        // 第二条进度条末端文字
        if ( !TextUtils.isEmpty( mSecondEndText ) && mSecondEndTextPaint != null )
        {
            // The width is measured by TextUtil from the paint size converted back to dip.
            float secondTextWidth =
                    TextUtil.getTextWidth(
                            getContext(),
                            mSecondEndText,
                            AppUtil.px2dip( getContext(), mSecondEndTextPaint.getTextSize() ) );
            // Centers the label between the two bar ends. For example, first end 100, second end
            // 200 and text width 40 give x 130.
            float secondTextX =
                    firstRectFProgress.right
                            + ( Math.abs( secondRectFProgress.right - firstRectFProgress.right) - secondTextWidth ) / 2;
            // Puts the baseline halfway between the bar bottom and the text size, so bottom 52 and
            // size 24 give 38, roughly centering the text vertically.
            float secondTextY = ( secondRectFProgress.bottom + mSecondEndTextPaint.getTextSize() ) / 2;
            canvas.drawText( mSecondEndText, secondTextX, secondTextY, mSecondEndTextPaint );
        }
    }

    /**
     * The stored array is used directly as the first bar's gradient colors on the next draw.
     */
    public void setFirstColors( int... colors )
    {
        this.mFirstColors = colors;
    }

    public void setMax( float max )
    {
        this.mMax = max;
    }

    /**
     * Clamps only the upper bound to mMax, which setSecondProgress does not do. Neither setter
     * redraws, so callers invalidate afterwards.
     */
    public void setProgress( float progress )
    {
        this.mProgress = progress > mMax ? mMax : progress;
    }

    public void setSecondProgress( float secondProgress )
    {
        this.mSecondProgress = secondProgress;
    }

    @Override
    public void setBackgroundColor( int color )
    {
        // Does not call super, so the View's own background is untouched; the color only fills the
        // track in onDraw.
        this.mBackgroundColor = color;
    }

    public float getMax()
    {
        return mMax;
    }

    public float getProgress()
    {
        return mProgress;
    }

    /**
     * Only stores the text and its dip size. The label appears when the next startAnimation grows
     * it from 0 to this size.
     */
    public void setSecondEndText( String text, int textInDipSize )
    {
        this.mSecondEndText = text;
        this.mSecondEndTextSize = textInDipSize;
    }

    @Override
    public void setPadding( int left, int top, int right, int bottom )
    {
        // Does not call super, so these values only position the bars in onDraw and leave the
        // View's padding unchanged.
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        int widthModel = MeasureSpec.getMode( widthMeasureSpec );
        int widthNeeds = MeasureSpec.getSize( widthMeasureSpec );
        int heightModel = MeasureSpec.getMode( heightMeasureSpec );
        int heightNeeds = MeasureSpec.getSize( heightMeasureSpec );
        // Takes the offered width for EXACTLY and AT_MOST; UNSPECIFIED leaves the width 0.
        if ( widthModel == MeasureSpec.EXACTLY || widthModel == MeasureSpec.AT_MOST )
        {
            mWidth = widthNeeds;
        }
        else
        {
            mWidth = 0;
        }

        // Only an EXACTLY height is honored; any other mode makes the bar 26dp tall.
        if ( heightModel == MeasureSpec.AT_MOST || heightModel == MeasureSpec.UNSPECIFIED )
        {
            mHeight = AppUtil.dip2px( getContext(), 26 );
        }
        else
        {
            mHeight = heightNeeds;
        }

        setMeasuredDimension( mWidth, mHeight );
    }

    // 规定：进度开始数值、结束数值、第二进度条结束数值、开始颜色值、结束颜色值
    public void startAnimation( final int start, final int end, final int secondEnd,
            final String startColor, final String endColor )
    {
        // Single colors are wrapped into one-element arrays, so the whole run uses one gradient
        // pair, and no listener is passed.
        startAnimation( start, end, secondEnd, new String[]{ startColor }, new String[]{ endColor },
                null );
    }

    // 规定：进度开始数值、结束数值、开始颜色值、结束颜色值
    public void startAnimation( final int start, final int end, final String startColor,
            final String endColor, AnimationListener listener )
    {
        // The second target is 0, so on a rising run the second bar stays empty.
        startAnimation( start, end, 0, new String[]{ startColor }, new String[]{ endColor },
                listener );
    }

    // 规定：进度开始数值、结束数值、开始颜色值、结束颜色值
    public void startAnimation( final int start, final int end, final String[] startColors,
            final String[] endColors )
    {
        startAnimation( start, end, 0, startColors, endColors, null );
    }

    // 规定：进度开始数值、结束数值、第二进度条结束数值、开始颜色值、结束颜色值
    public void startAnimation( final int start, final int end, final int secondEnd,
            final String[] startColors, final String[] endColors )
    {
        startAnimation( start, end, secondEnd, startColors, endColors, null );
    }

    // 规定：进度开始数值、结束数值、第二进度条结束数值、开始颜色值、结束颜色值、监听
    public void startAnimation( final int start, final int firstEnd, final int secondEnd,
            final String[] startColors, final String[] endColors, final AnimationListener listener )
    {
        // All stepping runs on a new thread that sleeps between steps. Every view change is posted
        // so it happens on the UI thread.
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                final int end;
                // A run is rising when start is below firstEnd, or equal to it but below
                // secondEnd, and it then goes to the farther target. For example, start 0,
                // firstEnd 60 and secondEnd 80 give end 80. Otherwise the run falls to the lower
                // target.
                if ( start < firstEnd || ( start == firstEnd && start < secondEnd ) )
                {
                    end = Math.max( firstEnd, secondEnd );
                }
                else
                {
                    end = Math.min( firstEnd, secondEnd );
                }
				final float colorsLength = (float) startColors.length;
				// Maps the distance travelled to a color-pair index. With 2 colors over 0 to 80,
				// scale is 0.025, so steps 0 to 39 use pair 0 and steps 40 to 79 use pair 1. If
				// start equals end, the loop body never runs.
				final float scale = colorsLength / (float) Math.abs( end - start );
                for ( int i = start; start < end ? i < end : i > end; )
                {
                    final int finalI = i;
					// Falling runs measure from end + 1. Going from 80 down to 0 with 2 colors, i
					// = 80 gives index 1 and i = 1 gives 0, so the index stays below the array
					// length.
					int index = (int) (Math.abs( finalI - ( start < end ? start : end + 1 ) ) * (float) scale);
					final int startColor = Color.parseColor( startColors[index] );
					final int endColor = Color.parseColor( endColors[index] );
                    try
                    {
                        // Each step waits 20ms, so 80 steps take about 1.6s. If the sleep is
                        // interrupted, i is not advanced and the same step is retried.
                        Thread.sleep( 20 );
                        post( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                setFirstColors( startColor, endColor );
                                if ( start < end )
                                {
                                    // Each bar stops at its own target while the loop continues to
                                    // the farther one. With firstEnd 60, the first bar holds at 60
                                    // while the second climbs to 80.
                                    setProgress( ( finalI + 1 ) > firstEnd ? (float) firstEnd : finalI + 1 );
                                    setSecondProgress( ( finalI + 1 ) > secondEnd ? (float) secondEnd : finalI + 1 );
                                }
                                else
                                {
                                    // Falling runs clamp from below, so neither bar drops past its
                                    // target.
                                    setProgress( ( finalI - 1 ) > firstEnd ? finalI - 1 : (float) firstEnd );
                                    setSecondProgress( ( finalI - 1 ) > secondEnd ? finalI - 1 : (float) secondEnd );
                                }
                                invalidate();
                            }
                        } );
                        if ( start < end )
                        {
                            i++;
                        }
                        else
                        {
                            i--;
                        }
                    }
                    catch ( InterruptedException e )
                    {
                        e.printStackTrace();
                    }
                }

                // The label paint is created only after all progress steps are queued. It starts
                // at size 0 so the text can grow.
                if(mSecondEndText!=null)
                {
                    mSecondEndTextPaint = new Paint();
                    mSecondEndTextPaint.setColor( Color.WHITE );
                    mSecondEndTextPaint.setTextSize( 0 );
                    // Grows the text by one dip every 30ms, from 0 up to and including
                    // mSecondEndTextSize.
                    for ( int i = 0; i <= mSecondEndTextSize; i++ )
                    {
                        try
                        {
                            Thread.sleep( 30 );
                            final int finalI = i;
                            post( new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    mSecondEndTextPaint.setTextSize( AppUtil.dip2px( getContext(),
                                            finalI ) );
                                    invalidate();
                                }
                            } );
                        }
                        catch ( InterruptedException e )
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // Posted last, so on the UI thread the listener runs after every queued progress
                // and text update.
                post( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if ( listener != null )
                            listener.animationEnd();
                    }
                } );
            }
        }.start();
    }

    /**
     * Completion callback, invoked once on the UI thread after startAnimation has finished all its
     * steps.
     */
    public interface AnimationListener
    {

        public void animationEnd();
    }

}
