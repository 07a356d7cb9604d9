/*
 * Process-wide singleton that wraps Volley's ImageLoader with its own request queue and an
 * in-memory LruCache sized in bytes. displayImage binds a URL to a NetworkImageView, which fetches
 * through this loader. The listener overload also issues a separate get so the caller is told of
 * the result.
 */
package com.garlevel.app.simple.net.http;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.garlevel.app.simple.utils.ContextUtils;

/**
 * 网络图片加载，基于Volley的ImageLoader，图片缓存在内存中
 */
public class ImageLoader {

    private static ImageLoader mInstance;
    private com.android.volley.toolbox.ImageLoader mImageLoader;

    private ImageLoader() {
        // 取最大内存的1/8作为图片缓存
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        // Capacity and sizeOf are both measured in bytes. For example, a 64 MB heap limit gives an
        // 8 MB cache.
        final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Counts a bitmap's pixel bytes. A 100×100 ARGB_8888 bitmap has 400-byte rows, so
                // it weighs 40,000 bytes.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
        mImageLoader = new com.android.volley.toolbox.ImageLoader(
                Volley.newRequestQueue(ContextUtils.getContext()),
                new com.android.volley.toolbox.ImageLoader.ImageCache() {
                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Synchronized so that concurrent first calls create only one instance and one request queue.
     */
    public static synchronized ImageLoader getInstance() {
        if (mInstance == null) {
            mInstance = new ImageLoader();
        }
        return mInstance;
    }

    /**
     * 显示网络图片
     * @param defaultResId 加载中和加载失败时显示的图片，0为不显示
     */
    public void displayImage(String url, NetworkImageView view, int defaultResId) {
        view.setDefaultImageResId(defaultResId);
        view.setErrorImageResId(defaultResId);
        view.setImageUrl(url, mImageLoader);
    }

    /**
     * 显示网络图片，并把加载结果回调给listener
     */
    public void displayImage(String url, NetworkImageView view, int defaultResId,
                             com.android.volley.toolbox.ImageLoader.ImageListener listener) {
        displayImage(url, view, defaultResId);
        mImageLoader.get(url, listener);
    }
}
