/*
 * One tab cell with an icon, a label and a red-dot badge; selection switches the label between the
 * selected and normal tab colors. The no field holds the tab index assigned by TabView. Selecting
 * the tab whose index is 2 hides its badge.
 */
package com.garlevel.app.simple.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.app.simple.R;

public class TabItemView extends LinearLayout {

	private ImageView imageView;
	private TextView textView;
	private ImageView redDotView;
	

	public TabItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}


	@SuppressLint("NewApi") 
	private void initView() {
		inflate(getContext(), R.layout.layout_tab_item_view, this);
		imageView = (ImageView) findViewById(R.id.tab_item_imageview);
		textView = (TextView) findViewById(R.id.tab_item_textview);
		redDotView = (ImageView)findViewById(R.id.tab_item_badge);
	}

	public void setText(String text) {
		// A null text leaves the current label unchanged.
		if(text != null){
			textView.setText(text);
		}
	}

	public void setImage(int imageResId) {
		imageView.setImageResource(imageResId);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if (selected) {
			textView.setTextColor(getResources().getColor(R.color.main_tab_select));
			// Selecting tab 2 clears its dot; deselecting never brings it back, only
			// setRedDotShow(true) does.
			if(no == 2){
				setRedDotShow(false);
			}
		} else {
			textView.setTextColor(getResources().getColor(R.color.main_tab_normal));
		}		
	}
	public void setRedDotShow(boolean status) {
		if (status) {
			redDotView.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the dot from layout instead of only making it invisible.
			redDotView.setVisibility(View.GONE);
		}
	}
	
	private int no;

	public int getNo() {
		return no;
	}

	public void setNo(int no) {
		this.no = no;
	}

}
