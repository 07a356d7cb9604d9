/*
 * Builds a SpannableStringBuilder for one sentence and hands the styled text back through
 * getResult. fillColor or setFontStyle colors the first occurrence of a highlight substring, and
 * fillSpeedLogo can then overlay an image on the speed marker text. The two fill methods return
 * this for chaining, but return null when either string is empty or the highlight is absent, so a
 * chain must check before continuing.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import com.garlevel.app.simple.R;

public class StringFormatUtil {
	private String wholeStr;
	private String highlightStr;
	/**
	 * Holds a color resource id until a fill method runs; the resolved color value then replaces
	 * it.
	 */
	private int color;
	private Context mContext;
	private int start = 0;
	private int end = 0;
	/**
	 * Created by fillColor or setFontStyle; fillSpeedLogo writes into it, so one of those must run
	 * first.
	 */
	private SpannableStringBuilder spBuilder;
	private static final String JISU="极速";
	/**
	 * @param context
	 *            相关联的上下文
	 * @param wholeStr
	 *            匹配的整句
	 * @param highlightStr
	 *            需要高亮显示部分
	 * @param color
	 *            高亮的颜色资源id
	 */
	public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
		this.mContext = context;
		this.wholeStr = wholeStr;
		this.highlightStr = highlightStr;
		this.color = color;
	}

	/**
	 * 颜色填充
	 * 
	 * @return
	 */
	public StringFormatUtil fillColor() {
		if (!TextUtils.isEmpty(wholeStr) && !TextUtils.isEmpty(highlightStr)) {
			if (wholeStr.contains(highlightStr)) {
				// Only the first occurrence is colored: "abcdef" with highlight "cd" gives start 2
				// and end 4.
				start = wholeStr.indexOf(highlightStr);
				end = start + highlightStr.length();
				spBuilder = new SpannableStringBuilder(wholeStr);
				color = mContext.getResources().getColor(color);
				CharacterStyle charaStyle = new ForegroundColorSpan(color);
				spBuilder.setSpan(charaStyle, start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				return null;
			}
		} else {
			return null;
		}
		return this;
	}

	/**
	 * 颜色填充和给定的样式
	 * 
	 * @param style
	 *            字体样式
	 * @return
	 */
	public StringFormatUtil setFontStyle(int style) {
		if (!TextUtils.isEmpty(wholeStr) && !TextUtils.isEmpty(highlightStr)) {
			if (wholeStr.contains(highlightStr)) {
				start = wholeStr.indexOf(highlightStr);
				end = start + highlightStr.length();
				spBuilder = new SpannableStringBuilder(wholeStr);
				color = mContext.getResources().getColor(color);
				CharacterStyle charaStyle = new ForegroundColorSpan(color);
				spBuilder.setSpan(charaStyle, start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The style value is passed to StyleSpan, for example Typeface.BOLD. Inclusive
				// bounds let text inserted at either edge take the style.
				CharacterStyle stylespan = new StyleSpan(style);
				spBuilder.setSpan(stylespan, start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			} else {
				return null;
			}
		} else {
			return null;
		}
		return this;
	}
	
	/**
	 * 处理极速Logo
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public StringFormatUtil fillSpeedLogo() {
		
		if (!TextUtils.isEmpty(wholeStr) ) {
			if (wholeStr.contains(JISU)) {
				Drawable drawable= ContextUtils.getContext().getResources().getDrawable(R.drawable.jisu);
				// ImageSpan needs bounds; using the intrinsic size draws the drawable at its
				// natural size.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				ImageSpan imageSpan=new ImageSpan(drawable,ImageSpan.ALIGN_BASELINE);
				int i=wholeStr.indexOf(JISU);
				// The image covers the two marker characters at their first occurrence. When the
				// marker is absent, the text is left as is and this is still returned.
				spBuilder.setSpan(imageSpan, i, i+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		} else {
			return null;
		}
		return this;
	}
	
	public SpannableStringBuilder getResult() {
		return (spBuilder != null) ? spBuilder : null;
	}

}
