/*
 * Builds one full-size NetworkImageView per URL for a ViewPager and loads it through the shared
 * ImageLoader. instantiateItem adds the page to the container and records it in mViews by
 * position. It then calls initItem, which finds the view only through mViews. destroyItem removes
 * the page from both places, so mViews holds only the pages the pager keeps alive. initItem can
 * also be called from outside to reload a page; it does nothing for a position whose view is not
 * live.
 */
package com.melritix.app.health.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;
import com.garlevel.app.simple.net.http.ImageLoader;

/**
 * 大图浏览的适配器：每个地址一页
 */
public class ImagePagerAdapter extends PagerAdapter {

    private String[] mUrls;
    private Context mContext;
    private SparseArray<NetworkImageView> mViews = new SparseArray<>();

    public ImagePagerAdapter(String[] urls, Context context) {
        mUrls = urls;
        mContext = context;
    }

    /**
     * 加载第position页的图片
     */
    public void initItem(int position) {
        NetworkImageView view = mViews.get(position);
        if (view != null) {
            ImageLoader.getInstance().displayImage(mUrls[position], view, 0);
        }
    }

    @Override
    public int getCount() {
        // A null URL array shows no pages rather than failing.
        return mUrls == null ? 0 : mUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView view = new NetworkImageView(mContext);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must be recorded before initItem, because initItem looks the view up in mViews.
        mViews.put(position, view);
        initItem(position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.remove(position);
    }
}
