/*
 * Search bar with two children, an editable field and a plain text view, of which setIsEdit makes
 * exactly one visible. Hint and text setters go to whichever child mIsEdit selects, while text
 * listeners, cursor position and getText always use the edit field.
 */
package com.melritix.app.health.base.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.app.base.R;
import com.lidroid.xutils.ViewUtils;

/**
 * 查询框控件
 *
 */
public class TitleSearchView extends LinearLayout {

	//不可输入时显示的文字控件
	private TextView mSearchText;
	//可输入的查询框
	private EditTextWithDel mSearchEdit;
	//是否可输入
	private boolean mIsEdit;
	
	public TitleSearchView(Context context,AttributeSet attrs) {
		super(context,attrs);
		
		// Inflates the layout into this view itself, then starts in editable mode.
		inflate(getContext(), R.layout.title_search_view, this);
		
		mSearchText = (TextView) findViewById(R.id.search_text);
		mSearchEdit = (EditTextWithDel) findViewById(R.id.search_edit);
		
		ViewUtils.inject(this);
		
		setIsEdit(true);
		
		
	}
	
	/**
	 * 设置是否可输入
	 */
	public void setIsEdit(boolean flag){
		mIsEdit = flag;
		if (flag) {
			mSearchEdit.setVisibility(View.VISIBLE);
			mSearchText.setVisibility(View.GONE);
		} else {
			mSearchEdit.setVisibility(View.GONE);
			mSearchText.setVisibility(View.VISIBLE);
		}
	}
	
	
	
	/**
	 * 设置提示信息
	 */
	public void setHintText(int resId){
		if(mIsEdit){
			
			mSearchEdit.setHint(resId);
		}else{
			mSearchText.setHint(resId);
		}
		
	}
	
	/**
	 * 设置提示信息
	 */
	public void setHintText(String text){
		if(mIsEdit){
			
			mSearchEdit.setHint(text);
		}else{
			mSearchText.setHint(text);
		}
		
	}
	
	/**
	 * 设置文字
	 */
	public void setText(String text){
		if(mIsEdit){
			
			mSearchEdit.setText(text);
		}else{
			mSearchText.setText(text);
		}
		
	}
	
	
	/**
	 * 添加文字监听事件
	 */
	public void addTextChangedListener(TextWatcher editWatch){
		mSearchEdit.addTextChangedListener(editWatch);
	}
	
	
	/**
	 * 设置光标位置
	 */
	public void setSelection(int index){
		mSearchEdit.setSelection(index);
	}
	
	
	/**
	 * 获取输入信息
	 */
	public String getText(){
		
		// Reads the edit field even when the read-only text view is the one showing.
		return mSearchEdit.getText().toString();
	}


}
