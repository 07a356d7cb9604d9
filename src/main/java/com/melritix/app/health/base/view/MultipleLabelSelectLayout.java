/*
 * Hosts a tab strip, a ViewPager and a label picker found among its inflated children, and fills
 * the pager with one Fragment page per label. Labels come from the picker's initTagList, using a
 * cache key and a default list. Each setViewPageAdapter overload resolves a start index and ends
 * in the int version, which clears the manager's old fragments, builds page items, reuses or
 * creates the adapter, binds the tabs and hides the picker. onFinishInflate must run before any
 * other method, since it sets every field.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.melritix.app.health.base.view.smarttablayout.FragmentPagerItem;
import com.melritix.app.health.base.view.smarttablayout.FragmentPagerItemAdapter;
import com.melritix.app.health.base.view.smarttablayout.FragmentPagerItems;
import com.melritix.app.health.base.view.smarttablayout.SmartTabLayout;
import com.melritix.health.api.bean.LabelInfo;
import com.garlevel.app.simple.utils.ListUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 多标签选择控件 点击展开图标，展开标签控件，以供选择
 * 
 */
public class MultipleLabelSelectLayout extends LinearLayout {

    private SmartTabLayout mSmartTabLayout;
    private TextView mSelectLabelText; // 标签文字控件
    private ImageView mLabelExtendView; // 标签控件展开按钮-用于点击的
    private ViewPager mViewPage; // 切换view
    private HealthLabelView mLabelLayout; // 多标签选择按钮

    public SmartTabLayout getSmartTabLayout() {
        return mSmartTabLayout;
    }

    public MultipleLabelSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /*
     * 1、获取子控件的引用
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain all five ids; the picker is handed the label text and expand
        // icon so it can drive them itself.
        mSmartTabLayout = (SmartTabLayout) findViewById(R.id.smart_tab_layout);
        mSelectLabelText = (TextView) findViewById(R.id.select_label_text);
        mLabelExtendView = (ImageView) findViewById(R.id.label_extend_image);
        mViewPage = (ViewPager) findViewById(R.id.view_pager);
        mLabelLayout = (HealthLabelView) findViewById(R.id.label_layout);
        // 将文字控件、展开图标传入标签控件
        mLabelLayout.initView(mSelectLabelText, mLabelExtendView);

    }

    /**
     * 设置是否显示汉堡标签
     */
    public void setIsShowLabelExtendView(boolean flag) {

        // GONE rather than INVISIBLE, so the hidden icon takes no space.
        if (flag) {
            mLabelExtendView.setVisibility(VISIBLE);
        } else {
            mLabelExtendView.setVisibility(GONE);
        }
    }

    /**
     * 由标签控件初始化并获取标签集合
     * 
     * @return 标签集合
     */
    public List getTagList(String key, List defaultDataList) {

        // Delegates to the picker; setViewPageAdapter calls this again, so the string overload
        // reads the list twice.
        List<LabelInfo> list = mLabelLayout.initTagList(key, defaultDataList);
        return list;
    }

    /**
     * 设置处理页面的适配器 (默认从第一个开始选中显示)
     * 
     * @param fragmentManager VP绑定的Manager
     * @param c 页面填充的Fragment的Class
     * @param key 标签集合缓存的key值
     * @param defaultDataList 默认标签集合数据
     */
    public void setViewPageAdapter(Context ctx, FragmentManager fragmentManager, Class c, String key,
            List<LabelInfo> defaultDataList) {

        // Starts on the first page.
        setViewPageAdapter(ctx, fragmentManager, c, key,0, defaultDataList);
    }

    /**
     * 设置处理页面的适配器
     * 
     * @param fragmentManager VP绑定的Manager
     * @param c 页面填充的Fragment的Class
     * @param key 标签集合缓存的key值
     * @param selectedId 首次显示的标签id
     * @param defaultDataList 默认标签集合数据
     */
    public void setViewPageAdapter(Context ctx, FragmentManager fragmentManager, Class c, String key, String selectedId,
            List<LabelInfo> defaultDataList) {

        int currentIndex = 0;
        List<LabelInfo> list = getTagList(key, defaultDataList);
        /*
         * 获取到指定ID的索引值
         */
        if (!TextUtils.isEmpty(selectedId) && !ListUtil.isEmpty(list)) {
            for (LabelInfo info : list) {
                if (Integer.valueOf(selectedId) == info.getId()) {
                    currentIndex = list.indexOf(info);
                    break;
                }
            }

        }

        setViewPageAdapter(ctx, fragmentManager, c, key, currentIndex, defaultDataList);

    }

    /**
     * 设置处理页面的适配器
     * 
     * @param fragmentManager VP绑定的Manager
     * @param c 页面填充的Fragment的Class
     * @param key 标签集合缓存的key值
     * @param currentIndex 首次显示的索引
     * @param defaultDataList 默认标签集合数据
     */
    public void setViewPageAdapter(Context ctx, FragmentManager fragmentManager, Class c, String key, int currentIndex,
            List<LabelInfo> defaultDataList) {

        /**
         * 先清理掉已有的Fragment集合，让其重新被填充
         */
        if (!ListUtil.isEmpty(fragmentManager.getFragments())) {
            // Removes the manager's fragments so the pages are filled again from the new tags.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal run after state has been saved, and
            // executePendingTransactions applies it at once, before the pages are rebuilt below.
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        
        /*
         * vp初始化
         * fragment数据填充
         */
        FragmentPagerItems pages = new FragmentPagerItems(ctx);
        List<LabelInfo> list = getTagList(key, defaultDataList);
        Bundle bundle;
        for (LabelInfo info : list) {
            bundle = new Bundle();
            // Default labels pass their id under type_key, the others under id_key; every page
            // also gets the name under title_key, and the name is the tab title.
            if (info.isDefault()) {
                bundle.putString("type_key", String.valueOf(info.getId()));
            } else {
                bundle.putString("id_key", String.valueOf(info.getId()));
            }
            bundle.putString("title_key",info.getName());
            pages.add(FragmentPagerItem.of(info.getName(), c, bundle));
        }
        // The first call creates the adapter; later calls swap the new item list into the same
        // adapter and notify it.
        if(mViewPage.getAdapter() == null){

            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager,pages);
            mViewPage.setAdapter(adapter);
        }else{
            ((FragmentPagerItemAdapter) mViewPage.getAdapter()).setFragmentPagerItems(pages);
            mViewPage.getAdapter().notifyDataSetChanged();
        }
     
        // Tabs are rebound after the pages change, then the start page is selected.
        mSmartTabLayout.setViewPager(mViewPage);
        mViewPage.setCurrentItem(currentIndex);
        // 多标签选择控件默认隐藏
        mLabelLayout.setVisibility(GONE);
    }
    
    /**
     * 显示页面
     * @param item
     */
    public void setCurrentItem(int item){
        
        mViewPage.setCurrentItem(item);
    }

    /*
     * 加载标签控件数据
     */
    public void loadData(List list) {
        mLabelLayout.loadData(list);

    }

    /**
     * 用于当展开多标签时，收缩多标签
     * 
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false only when Back collapsed an open picker; every other key, or Back with the
        // picker closed, returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mLabelLayout.isShowing()) {
                mLabelLayout.cancel();
                return false;
            }
        }
        return true;
    }

    /**
     * 切换到指定标题的页面
     */
    public void setCurrentItemByTitle(String title) {
        // Needs an adapter already set and a non-null title; the first page with an equal title is
        // selected, and nothing changes when none matches.
        int count = mViewPage.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            FragmentPagerItem pagerItem = ((FragmentPagerItemAdapter) mViewPage.getAdapter()).getPagerItem(i);
            if (title.equals(pagerItem.getTitle())) {
                mViewPage.setCurrentItem(i);
                break;
            }
        }

    }
    
    /**
     * 获取指定标题的页面的索引
     */
    public int getIndexByTitle(String title) {
        // Returns -1 with no adapter or no match; the loop never breaks, so with duplicate titles
        // the last matching index wins.
        int index = -1;
        if(mViewPage.getAdapter() != null){
            int count = mViewPage.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                FragmentPagerItem pagerItem = ((FragmentPagerItemAdapter) mViewPage.getAdapter()).getPagerItem(i);
                if (title.equals(pagerItem.getTitle())) {
                    index= i;
                }
            }
                
        }
        return index;
    }

    public ViewPager getViewPage() {
        return mViewPage;
    }

 
    
}
