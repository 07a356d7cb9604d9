/*
 * Full-screen image browser that pages through an array of image URLs from a chosen start and
 * shows a position label such as "3/10". show() starts it only when the URL array is not null,
 * passing the array and the start position. initData reads both extras, gives the pager an
 * ImagePagerAdapter over the URLs, and on each page change updates the label and has the adapter
 * set up the new item.
 */
package com.melritix.app.health.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.app.health.base.adapter.ImagePagerAdapter;
import com.melritix.app.health.base.view.ImageViewPager;
import com.lidroid.xutils.ViewUtils;

public class ShowImageActivity extends BaseActivity {
    private ImageViewPager mViewPager;
    private ImagePagerAdapter mImagePagerAdapter;
    private String[] mUrls;
    private TextView mPageIndexTv;
    private int selectedPositon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xj_showimageactivity);
        ViewUtils.inject(this);
        initData();
    }

    /**
     * @param selectedPositon 初始选中的图片位置
     * @param urls            大图地址数组
     */
    public static void show(Context context, int selectedPositon, String[] urls) {
        // A null array starts nothing, so the screen is never opened with no URLs passed.
        if (urls != null) {
            Intent lIntent = new Intent(context, ShowImageActivity.class);
            lIntent.putExtra("urls", urls);
            lIntent.putExtra("SelectedPositon", selectedPositon);
            context.startActivity(lIntent);
        }
    }

    protected void initData() {
        try {
            mUrls = getIntent().getStringArrayExtra("urls");
            // A missing start position falls back to 0, the first image.
            selectedPositon = getIntent().getIntExtra("SelectedPositon", 0);
        } catch (Exception e) {
        }
        mPageIndexTv = (TextView) findViewById(R.id.pageindex_tv);
        mViewPager = (ImageViewPager) findViewById(R.id.viewpager);
        mImagePagerAdapter = new ImagePagerAdapter(mUrls, this);
        mViewPager.setAdapter(mImagePagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPositon = position;
                // The label counts from 1: position 0 of 5 images shows "1/5".
                mPageIndexTv.setText((selectedPositon + 1) + "/" + mUrls.length);
                mImagePagerAdapter.initItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The label is also set directly, because moving to the item that is already current, such
        // as 0, doesn't fire onPageSelected.
        mViewPager.setCurrentItem(selectedPositon);
        mPageIndexTv.setText((selectedPositon + 1) + "/" + mUrls.length);
    }

}
