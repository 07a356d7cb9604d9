package com.melritix.app.health.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melritix.app.health.base.utils.TextUtil;
import com.garlevel.app.simple.utils.AppUtil;

/**
 * 文字标签，可以提示更新
 */
public class TipsTextView extends TextView {
    private int mTipsVisibility = View.GONE;
    /**
     * The gap between the text and the red dot, in dp.
     */
    private static final int TIPS_PADDING = 5;

    /**
     * Simple constructor to use when creating a view from code.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     */
    public TipsTextView(Context context) {
        super(context);
        
    }

    /**
     * Constructor that is called when inflating a view from XML.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     */
    public TipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that is called when inflating a view from XML with a default style.
     * 
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     * @param defStyle
     *            The default style to apply to this view. If 0, no style will
     *            be applied (beyond what is included in the theme). This may
     *            either be an attribute resource, whose value will be retrieved
     *            from the current theme, or an explicit style resource.
     */
    public TipsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setTipsVisibility(int visibility){
        mTipsVisibility = visibility;
        invalidate();
    }

    /* (non-Javadoc)
     * @see android.widget.TextView#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws the dot only for exactly VISIBLE; INVISIBLE and GONE both hide it.
        if (mTipsVisibility == View.VISIBLE) {
            int width = getWidth();
            float textLenght = TextUtil.getTextLength(this, getText().toString());
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);  
            paint.setDither(true);  
            paint.setStyle(Paint.Style.FILL_AND_STROKE);  
            float radius = AppUtil.dip2px(getContext(), 4);
            int tipsPadding = AppUtil.dip2px(getContext(), TIPS_PADDING);
            // The dot's x is the right end of centred text plus the padding; for example, width
            // 200 with text 120 gives 160 + padding. Its y is half the space left above the text
            // size.
            canvas.drawCircle(width - (width - textLenght) / 2 + tipsPadding,(getHeight() - getTextSize())/2,radius,paint);
        }
    }

}
