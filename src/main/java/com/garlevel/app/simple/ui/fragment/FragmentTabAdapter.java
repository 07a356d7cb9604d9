/*
 * Switches fragments in one container from a row of tab views. One transaction adds a fragment the
 * first time it is selected, shows it, and hides every other fragment already added; the tab
 * views' selected states are then updated. Fragments and tab views are matched by list position.
 * The constructor shows tab 0, so the fragment list must not be empty.
 */
package com.garlevel.app.simple.ui.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garlevel.app.simple.ui.view.TabItemView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 底部 Tab 与 Fragment 的切换：默认显示第 0 页，点击 TabItemView 时显示对应的 Fragment，隐藏其它的。
 */
public class FragmentTabAdapter implements View.OnClickListener {

    private FragmentActivity fragmentActivity;
    private List<BaseOldFragment> fragments;
    private List<TabItemView> itemViews;
    private int fragmentContentId;
    private int currentTab;
    /** 已经 add 过的页面；事务提交后 isAdded() 要等执行了才为真 */
    private Set<BaseOldFragment> addedFragments = new HashSet<BaseOldFragment>();

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<BaseOldFragment> fragments,
                              List<TabItemView> itemViews, int fragmentContentId) {
        this.fragmentActivity = fragmentActivity;
        this.fragments = fragments;
        this.itemViews = itemViews;
        this.fragmentContentId = fragmentContentId;

        for (TabItemView itemView : itemViews) {
            itemView.setOnClickListener(this);
        }
        // 默认显示第一页
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        // Tab views with no matching fragment position are ignored.
        int index = itemViews.indexOf(v);
        if (index >= 0 && index < fragments.size()) {
            showTab(index);
        }
    }

    /**
     * 回到第一页
     */
    public void reset() {
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Example with three tabs, selecting 2 for the first time: fragment 2 is added and shown,
        // while 0 and 1 are hidden only if they were added earlier.
        for (int i = 0; i < fragments.size(); i++) {
            BaseOldFragment fragment = fragments.get(i);
            if (i == index) {
                // add() returns false for a fragment that is already tracked, so a fragment is
                // never added twice, even before an earlier transaction has run.
                if (addedFragments.add(fragment)) {
                    ft.add(fragmentContentId, fragment);
                }
                ft.show(fragment);
            } else if (addedFragments.contains(fragment)) {
                ft.hide(fragment);
            }
        }
        // Allows switching after the activity's state is saved, at the cost of losing this change
        // if that state is later restored.
        ft.commitAllowingStateLoss();
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == index);
        }
        currentTab = index;
    }

    public BaseOldFragment getCurrentFragment() {
        return fragments.get(currentTab);
    }
}
