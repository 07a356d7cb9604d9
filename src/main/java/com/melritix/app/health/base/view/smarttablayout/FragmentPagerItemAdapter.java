/*
 * Feeds a FragmentPagerItems list to a FragmentPagerAdapter. The page count and titles are read
 * from the list, and getItem builds each fragment from its item using the list's context.
 */
package com.melritix.app.health.base.view.smarttablayout;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 按FragmentPagerItems创建页面的适配器
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private FragmentPagerItems pages;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
    }

    /**
     * 替换全部页面，之后需调用notifyDataSetChanged()
     */
    public void setFragmentPagerItems(FragmentPagerItems pages) {
        this.pages = pages;
    }

    public FragmentPagerItem getPagerItem(int position) {
        return pages.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // this position, so this always creates a new one.
        return getPagerItem(position).instantiate(pages.getContext());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }
}
