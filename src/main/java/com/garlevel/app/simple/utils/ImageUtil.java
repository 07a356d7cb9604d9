/*
 * One method decodes a raw resource in RGB_565 and closes the stream whatever the decode outcome.
 * The other sets an ImageView's height so the bitmap keeps its aspect ratio at the item's width.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具类
 */
public class ImageUtil {

    /**
     * 以省内存的方式读取本地资源图片，每次返回新解码的Bitmap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按图片宽高比设置ImageView的高度（宽度取条目的宽度），并显示图片
     */
    public static void setAdaptImage(View item, ImageView imageView, Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        // The item width is 0 before layout, so the screen width is used in that case.
        int width = item.getWidth() > 0 ? item.getWidth() : item.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams != null) {
            // For example, width 1080 and an 800x600 bitmap give 1080*600/800 = 810 px; integer
            // division truncates.
            layoutParams.height = width * bitmap.getHeight() / bitmap.getWidth();
            imageView.setLayoutParams(layoutParams);
        }
        imageView.setImageBitmap(bitmap);
    }
}
