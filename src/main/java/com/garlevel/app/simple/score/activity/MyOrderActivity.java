/*
 * Login-gated screen that lists orders in two tabs, pending payment and paid, both backed by
 * OrderFragment and told apart by an "index" argument. The title bar's right text toggles an edit
 * mode held in mIsEditable. setEditMode relabels that text and forwards the change to the single
 * registered OnEditListener. Page changes hide the right text on the paid tab and show it on the
 * first. An optional "index_key" extra picks the starting tab.
 */
package com.garlevel.app.simple.score.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melritix.app.health.base.activity.BaseNeedLoginActivity;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.score.fragment.OrderFragment;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItem;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItemAdapter;
import com.garlevel.app.simple.ui.view.smarttablayout.FragmentPagerItems;
import com.garlevel.app.simple.ui.view.smarttablayout.SmartTabLayout;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MyOrderActivity extends BaseNeedLoginActivity {


    @ViewInject(R.id.my_order_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.my_order_viewpager_tab)
    private SmartTabLayout mScoreTabLayout;

    @ViewInject(R.id.my_order_viewpager)
    private ViewPager mScoreViewPager;

    /**
     * Current edit state. It flips on each right-text click and is also set directly through
     * setEditMode.
     */
    private boolean mIsEditable = false;

    /**
     * Lets the hosted order list enter and leave edit mode when the title bar toggles.
     */
    public interface OnEditListener {
        void onEdit();
        void onEditFinished();
    }
    private OnEditListener mEditListener = null;
    /**
     * Only one listener is held. A later call replaces the earlier one, and null turns forwarding
     * off.
     */
    public void setEditListener(OnEditListener editListener){
        mEditListener = editListener;
    }

    public static void show(Context context) {
        IntentManager.startActivity(context, new Intent(context,MyOrderActivity.class));
    }

    /**
     * The index becomes the starting tab in loadPager; 0 is pending payment and 1 is paid.
     */
    public static void show(Context context, int index) {
        IntentManager.startActivity(context, new Intent(context, MyOrderActivity.class)
                .putExtra("index_key", index));
    }

    @Override
    public int initContentResID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must come first, because updateTitlebar and loadPager both dereference the
        // injected views.
        ViewUtils.inject(this);
        updateTitlebar();
        loadPager();
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    public void updateTitlebar(){
        mTitleBar.setTitleText(getString(R.string.my_order));
        mTitleBar.setRightText(getString(R.string.edit));
        mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
            @Override
            public void onLeftClicked(View titleBar, View v) {
                finish();
            }

            @Override
            public void onRightClicked(View titleBar, View v) {

            }

            @Override
            public void onRight2Clicked(View titleBar, View v) {

            }
        });
        // The toggle is bound to the right text view itself, so the empty onRightClicked above is
        // not the path that handles it.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag; for example, false becomes true, and setEditMode then shows the
                // cancel label and calls onEdit.
                if(mIsEditable) {
                    mIsEditable = false;
                } else {
                    mIsEditable = true;
                }
                setEditMode(mIsEditable);
            }
        });
    }
    private void loadPager() {
        // Defaults to 0, the pending-payment tab, when the extra is absent.
        int index = getIntent().getIntExtra("index_key", 0);
        FragmentPagerItems pages = new FragmentPagerItems(this);

        Bundle bundle1 = new Bundle();
        // Both tabs use the same fragment class, and this argument tells each instance which list
        // it shows.
        bundle1.putInt("index",0);
        pages.add(FragmentPagerItem.of(getString(R.string.tab_pending_pay), OrderFragment.class, bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putInt("index",1);
        pages.add(FragmentPagerItem.of(getString(R.string.tab_paid), OrderFragment.class, bundle2));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),pages);

        mScoreViewPager.setAdapter(adapter);
        mScoreTabLayout.setViewPager(mScoreViewPager);
        // The listener goes through the tab layout rather than the pager, after setViewPager has
        // linked the two.
        mScoreTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Edit mode is offered only on the pending-payment tab; selecting the paid tab
                // hides the toggle.
                if(position == 0){
                    mTitleBar.setRightTextVisibility(View.VISIBLE);
                } else {
                    mTitleBar.setRightTextVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is registered, so a non-zero start index can reach
        // onPageSelected. ViewPager clamps the value, so an index of 5 lands on tab 1.
        mScoreViewPager.setCurrentItem(index);
    }


    /**
     * Shared entry for the title click and for outside callers. It always sets the right text
     * visible, whichever tab is showing.
     */
    public void setEditMode(boolean isEdit){
        mIsEditable = isEdit;
        mTitleBar.setRightTextVisibility(View.VISIBLE);

        if(isEdit){
            mTitleBar.setRightText(getString(R.string.cancel));
            if(mEditListener != null){
                mEditListener.onEdit();
            }
        } else {
            mTitleBar.setRightText(getString(R.string.edit));
            if(mEditListener != null){
                mEditListener.onEditFinished();
            }
        }
    }

}
