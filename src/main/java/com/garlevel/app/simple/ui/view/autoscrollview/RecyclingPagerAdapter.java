/*
 * Pager adapter that reuses page views: destroyItem pushes each removed view onto a list, and
 * instantiateItem pops the most recent one and passes it to getView as convertView. A reused view
 * still shows its old page, so getView must rebind every field for the new position.
 */
package com.garlevel.app.simple.ui.view.autoscrollview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 像 ListView 的 Adapter 一样复用页面：移除的页面留作下一页的 convertView。
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Recycled views used as a stack. Each destroyItem adds one and each instantiateItem with a
     * non-empty stack takes one.
     */
    private List<View> recycledViews = new ArrayList<View>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the last entry so removal is constant time. It is null while nothing has been
        // destroyed yet, for example for the first pages.
        View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == object;
    }

    /**
     * 数据变化时所有页面重新生成
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
