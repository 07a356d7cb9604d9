/*
 * Builds the visible menu from a SwipeMenu: a horizontal LinearLayout gets one centered TextView
 * per item, in list order, showing the item's title on the item's background.
 */
package com.melritix.toolkit.view.recycler.branch.swipe;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.toolkit.view.recycler.branch.swipe.bean.SwipeMenu;
import com.melritix.toolkit.view.recycler.branch.swipe.bean.SwipeMenuItem;

/**
 * 侧滑菜单的视图：每项一个按钮，按SwipeMenuItem的宽度、背景和标题排成一行
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        setOrientation(HORIZONTAL);
        for (SwipeMenuItem item : menu.getMenuItems()) {
            TextView itemView = new TextView(getContext());
            itemView.setGravity(Gravity.CENTER);
            itemView.setText(item.getTitle());
            itemView.setBackground(item.getBackground());
            // Each button is the item's width in pixels and as tall as the row, so an item whose
            // width was never set takes 0 width.
            addView(itemView, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        }
    }
}
