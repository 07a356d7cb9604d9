/*
 * Bottom tab bar with three tabs, each paired with a fragment created at construction.
 * initItemViews builds three equal-width TabItemView children and hands them, with the fragments,
 * to a FragmentTabAdapter that targets R.id.realtabcontent. tabAdapter is null until then, so
 * getCurrentFragment needs initItemViews to have run first. A tab click goes through selectView,
 * which marks only the tapped item as selected.
 */
package com.garlevel.app.simple.ui.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.ui.activity.HealthToolsActivity;
import com.garlevel.app.simple.ui.fragment.BaseOldFragment;
import com.garlevel.app.simple.ui.fragment.FragmentTabAdapter;
import com.garlevel.app.simple.ui.fragment.TabFragmentHome2;
import com.garlevel.app.simple.ui.fragment.TabFragmentMine;
import com.garlevel.app.simple.utils.ToastHelper;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class TabView extends LinearLayout {

	/**
	 * Index values matching the order of texts, images and fragments.
	 */
	public static class Tab {
		public final static int NONE = -1;
		public final static int HOME = 0;
		public final static int HEALTH = 1;
		public final static int MY = 2;
	}

	private FragmentTabAdapter tabAdapter;
	private List<TabItemView> itemViews = new ArrayList<TabItemView>();
	private List<BaseOldFragment> fragments;
	private FragmentManager fragmentManager;
	/**
	 * texts, images and fragments are indexed together by tab number 0 to 2.
	 */
	private String[] texts = { "首页", "发现健康", "我的" };
	private int[] images = { R.drawable.tab_home_select,
			R.drawable.tab_health_select,
			R.drawable.tab_mine_select };

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		initFragments();
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void initItemViews(MainActivity mainActivity) {
		// Clears any existing children before the three tabs are added.
		removeAllViews();
		for (int i = 0; i < 3; i++) {
			TabItemView itemView = new TabItemView(getContext(), null);
			itemView.setNo(i);
			itemView.setText(texts[i]);
			itemView.setImage(images[i]);
			itemView.setGravity(Gravity.CENTER);
			// Width 0 with weight 1 gives each tab an equal third of the bar.
			itemView.setLayoutParams(new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 1));
			itemView.setOnClickListener(new ItemOnClickListener());
			this.addView(itemView);
			// Each item is marked selected as it is added, so all three start with the selected
			// color until selectView or the adapter changes it.
			itemView.setSelected(true);
			itemViews.add(itemView);
		}
		tabAdapter = new FragmentTabAdapter(mainActivity, fragments,
				itemViews, R.id.realtabcontent);
	}

	public void reset() {
		if (tabAdapter != null) {
			tabAdapter.reset();
		}
	}

	/**
	 * Matches by reference, so a tab is selected only when v is one of the instances in itemViews.
	 * Selecting index 2 also hides that tab's badge through TabItemView.setSelected.
	 */
	private void selectView(View v) {
		for (TabItemView itemView : itemViews) {
			if (itemView == v) {
				itemView.setSelected(true);
			} else {
				itemView.setSelected(false);
			}
		}
	}

	class ItemOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			selectView(v);
		}

	}

	/**
	 * @return 通过TabItem 获取的第二个 Tab 的起始坐标
	 */
	public int[] getSecondTabViewLocation() {
		// Returns four zeros when no item views exist; otherwise it returns what ToastHelper
		// reports for the tab at index 1.
		int[] newLocation = new int[4];
		if (itemViews.size() > 0) {
			TabItemView lTabItemView = itemViews.get(1);
			newLocation = ToastHelper.getViewLocation(lTabItemView);
		}
		return newLocation;
	}

	/**
	 * The add order fixes which fragment belongs to each tab index; HealthToolsActivity serves as
	 * the fragment for index 1.
	 */
	private void initFragments() {
		fragments = new ArrayList<BaseOldFragment>();
		fragments.add(new TabFragmentHome2());
		fragments.add(new HealthToolsActivity());
		fragments.add(new TabFragmentMine());
	}

	public FragmentManager getFragmentManager() {
		return fragmentManager;
	}

	public void setFragmentManager(
			FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public BaseOldFragment getCurrentFragment() {
		return tabAdapter.getCurrentFragment();
	}
	
	public FragmentTabAdapter getAdapter() {
		return tabAdapter;
	}

}
