/*
 * Dims the screen with a full-screen dialog holding a black layer at alpha 0.8, cuts a circular
 * hole over one target view and draws prompt images next to it. The static show builds the layer
 * and hands it the target, images and offset rects. The dialog is kept in a static field, so a
 * call while one is open does nothing. A click on the layer, or its detachment, dismisses the
 * dialog and clears that field, and a click then reaches the caller's listener.
 */
package com.melritix.app.health.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melritix.app.base.R;
import com.garlevel.app.simple.utils.ToastHelper;

/**
 * 遮罩层View，用于显示提示信息时显示遮罩效果
 */
public class MaskLayerView extends FrameLayout implements View.OnClickListener {
    
    /**
     * 显示遮罩
     * 
     * @param context
     * @param showView
     */
    public static void show(Context context, View showView, int promptImgId,
            Rect rect) {
        
        // Wraps the one image and rect in one-element arrays and passes no listener, so a click
        // only dismisses the mask.
        show(context, showView, new int[] { promptImgId }, new Rect[] { rect },
                null);
    }
    
    /**
     * 显示遮罩
     * 
     * @param context
     * @param showView
     */
    public static void show(Context context, View showView,
            int[] promptImgIds, Rect[] rects, OnClickListener onClickListener) {
        
        // While mDialog is set, later calls are ignored until onClick or onDetachedFromWindow
        // clears it.
        if (mDialog == null) {
            
            mDialog = new Dialog(context, com.melritix.app.base.R.style.custom_dialog);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            MaskLayerView view = new MaskLayerView(context);
            view.setShowView(showView);
            view.setPromptImage(promptImgIds, rects);
            view.setBackgroundColor(0xff000000);
            view.setAlpha(0.8f);
            view.setOnClickListener(onClickListener);
            mDialog.addContentView(view, layoutParams);
            mDialog.show();
            
            // The context must be an Activity, since it is cast to reach the display; the dialog
            // window is then sized to the display's full width and height.
            WindowManager windowManager = ((Activity) context)
                    .getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = display.getWidth();
            lp.height = display.getHeight();
            mDialog.getWindow().setAttributes(lp);
            
        }
    }
    
    private View mShowView; // 点亮该显示对象
    private Bitmap[] mPromptBitmaps; // 提示图片
    private Rect[] mRects; // 图片显示位置
    private static Dialog mDialog;
    private OnClickListener mOnClickListener;
    
    /**
     * 创建一个遮罩视图
     * 
     * @param context
     */
    public MaskLayerView(Context context) {
        super(context);
    }
    
    /**
     * The view always registers itself, so onClick can dismiss the dialog first; the caller's
     * listener, possibly null, is called afterwards.
     */
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(this);
        mOnClickListener = l;
    }
    
    /**
     * 设置提示图片
     */
    private void setPromptImage(int[] promptImgIds, Rect[] rects) {
        // Rects are indexed in step with the images, so there must be at least as many rects as
        // image ids.
        mRects = rects;
        mPromptBitmaps = new Bitmap[promptImgIds.length];
        int index = 0;
        for (int promptImg : promptImgIds) {
            mPromptBitmaps[index++] = BitmapFactory.decodeResource(
                    getResources(), promptImg);
        }
    }
    
    /**
     * 绘制
     */
    protected void onDraw(Canvas canvas) {
        
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStyle(Paint.Style.FILL);
        // XOR with an opaque paint clears the dark background under the circle, so the target
        // shows through.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        int[] locations = new int[2];
        mShowView.getLocationInWindow(locations);
        
        // A target at window (100, 300), 200 wide and 80 high, with bar height 50, gives cx 200,
        // cy 300 - 50 + 40 = 290 and radius 40.
        int r = mShowView.getHeight();
        float cx = locations[0] + mShowView.getWidth() / 2;
        float cy = locations[1]
                - ToastHelper.getBarHeight((Activity) getContext())
                + mShowView.getHeight() / 2;
        canvas.drawCircle(cx, cy, r / 2, paint);
        float lastY = 0;
        if (mPromptBitmaps != null) {
            int index = 0;
            for (Bitmap promptBitmap : mPromptBitmaps) {
                
                // Starts at the left edge of the hole's square, 100 + (200 - 80) / 2 = 160 in that
                // example, plus the rect's left.
                float x = locations[0]
                        + (mShowView.getWidth() - mShowView.getHeight()) / 2
                        + mRects[index].left;
                
                float y = lastY
                        + (locations[1]
                                + mRects[index].top);
                
                // An image that would pass the right or bottom edge is pulled back inside, with
                // rect.right or rect.bottom left as margin.
                if(promptBitmap.getWidth() + x > getWidth()){
                    x = getWidth()-promptBitmap.getWidth()-mRects[index].right;
                }
                if(promptBitmap.getHeight() + y > getHeight()){
                    y = getHeight()-promptBitmap.getHeight()-mRects[index].bottom;
                }
                // 后一张提示图片的纵坐标在前一张的基础上累加
                lastY = y;
                
                canvas.drawBitmap(promptBitmap, x, y, new Paint());
                index++;
            }
            
        }
        
    }
    
    public void setShowView(View showView) {
        mShowView = showView;
    }
    
    @Override
    public void onClick(View v) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
