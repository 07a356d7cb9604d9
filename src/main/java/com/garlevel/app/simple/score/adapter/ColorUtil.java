/*
 * Caches four background colour values from the app's resources so that list adapters can get them
 * without a Context. The single instance is created on the first getInstance call, using the
 * context from ContextUtils, and the colours are read only once, at that point.
 */
package com.garlevel.app.simple.score.adapter;

import android.content.Context;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.utils.ContextUtils;

public class ColorUtil{
	private static ColorUtil sInstance;
	public static ColorUtil getInstance() {
		if (sInstance == null)
			sInstance = new ColorUtil(ContextUtils.getContext());
		return sInstance;
	}
	private ColorUtil(Context mContext){
		init(mContext);
	}
	
	void init(Context mContext){
		colorRed = mContext.getResources().getColor(R.color.background_red);
		colorBlue = mContext.getResources().getColor(R.color.background_blue);
		colorGreen = mContext.getResources().getColor(R.color.background_green);
		colorOrange = mContext.getResources().getColor(R.color.background_orange);
	}
	
	private int colorRed;
	
	private int colorBlue;
	
	private int colorGreen;
	
	private int colorOrange;
	
	public int getColorRed() {
		return colorRed;
	}
	public int getColorBlue() {
		return colorBlue;
	}
	public int getColorGreen() {
		return colorGreen;
	}
	public int getColorOrange() {
		return colorOrange;
	}
	
}
