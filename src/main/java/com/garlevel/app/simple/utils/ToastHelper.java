/*
 * Shows toasts, measures views and the screen, toggles fullscreen, and displays full-screen guided
 * hint popups. Only one hint popup exists at a time, kept in a static field. Each show method
 * builds a layout, gives its overlay view the on-screen bounds of the highlighted target, and
 * positions the hint images relative to those bounds. A tap anywhere dismisses the popup and runs
 * the caller's DialogCallBack. showPopHint is the entry point TaskHelper uses; its callbacks
 * persist the shown flag and advance the TaskHelper queue.
 */
package com.garlevel.app.simple.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.ui.defineview.DrawView;
import com.garlevel.app.simple.ui.defineview.OneHoleView;

public class ToastHelper {
	
	/**
	 * Shared by all three hint methods; a new popup is built only when this is null or not
	 * showing.
	 */
	private static PopupWindow mHintPopupWindow;


	public static void showByGravity(Context context, String content, int gravity) {
		Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}

	/**
	 * Returns left, top, right and bottom in screen pixels. For example, a 100x50 view at (10,
	 * 200) gives [10, 200, 110, 250]. A null view yields all zeros.
	 */
	public static int[] getViewLocation(View v){
		int[] newLocation=new int[4];
		if(v!=null){
			int[] location =new int[2] ;
			v.getLocationOnScreen(location);//得到控件的坐标
			newLocation[0]=location[0];
			newLocation[1]=location[1];
			newLocation[2]=location[0]+v.getWidth();
			newLocation[3]=location[1]+v.getHeight();
		}
		return newLocation;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		dm=context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		return screenWidth;
	}
	
	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		dm=context.getResources().getDisplayMetrics();
		int screenHeight = dm.heightPixels;
		return screenHeight;
	}
	
	/**
	 * The context must be an Activity; the top of the window's visible frame is taken as the
	 * status bar height.
	 */
	public static int getBarHeight(Context context) {
		Rect frame = new Rect();
		((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		return statusBarHeight;
	}
	
	//全屏
	public static void full(Activity context,boolean enable) {
		// Enabling sets FLAG_FULLSCREEN and lets the window extend beyond screen limits; disabling
		// clears both flags.
		if (enable) {
			WindowManager.LayoutParams lp = context.getWindow().getAttributes(); 
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN; 
			context.getWindow().setAttributes(lp);
			context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attr = context.getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			context.getWindow().setAttributes(attr);
			context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}
	
	
	public static void cancelHintPop() {
		// Clearing the field lets the next show method build a fresh popup.
		if (mHintPopupWindow != null) {
			mHintPopupWindow.dismiss();
			mHintPopupWindow = null;
		}
	}
	
	public static boolean isHintPopShowing() {
		return (mHintPopupWindow != null && mHintPopupWindow.isShowing()) ? true : false;
	}

	/**
	 * Routes one queued type to its show method. Each callback marks the type as shown, removes it
	 * from TaskHelper's queue and asks TaskHelper for the next one, so the chain ends when the
	 * queue is empty. An unknown type shows nothing, and no callback runs.
	 */
	public static void showPopHint(final Context context,final View rootLayout,final int[] mainLocation1,final int[] mainLocation2, final int[] speedLocation, final int[] videoLocation,String mType,final TaskHelper.TaskOverCallback callback) {
		if(mType.equals(PopHintTask.MAINPOP)){
			showMainPopHint(context,rootLayout,mainLocation1,mainLocation2,new DialogCallBack(){
				@Override
				public void ok() {
					SPManager.setMainPopHint(context, true);
					TaskHelper.remove(PopHintTask.MAINPOP);
					TaskHelper.doFirstTask(context,rootLayout,mainLocation1,mainLocation2,speedLocation,videoLocation,callback);
				}
			});
		}else if(mType.equals(PopHintTask.SPEEDPOP)){
			showMainSpeedPopHint(context,rootLayout,speedLocation,new DialogCallBack(){
				@Override
				public void ok() {
					SPManager.setSpeedPopHint(context, true);
					TaskHelper.remove(PopHintTask.SPEEDPOP);
					TaskHelper.doFirstTask(context,rootLayout,mainLocation1,mainLocation2,speedLocation,videoLocation,callback);
				}
			});
		}else if(mType.equals(PopHintTask.VIDEOPOP)){
			showMainVideoPopHint(context,rootLayout,videoLocation,new DialogCallBack(){
				@Override
				public void ok() {
					SPManager.setVideoPopHint(context, true);
					TaskHelper.remove(PopHintTask.VIDEOPOP);
					TaskHelper.doFirstTask(context,rootLayout,mainLocation1,mainLocation2,speedLocation,videoLocation,callback);
				}
			});
		}
	}

	
	/**
	 * Called after a hint popup is dismissed by a tap.
	 */
	public interface DialogCallBack{
		public  void ok();
	}
	
	
	/**
	 * Shows the two-target hint; location and location2 are left, top, right, bottom bounds as
	 * produced by getViewLocation. Nothing is shown, and the callback never runs, when the flag is
	 * already set or another hint popup is showing.
	 */
	private static void showMainPopHint(final Context context, View parent, int[] location,int[] location2,final DialogCallBack callback) {
		if (!SPManager.getMainPopHint(context)) {
			if (mHintPopupWindow==null || !mHintPopupWindow.isShowing()) {
				View pview = LayoutInflater.from(context).inflate(R.layout.popuphint, null, false);
				RelativeLayout root = (RelativeLayout) pview.findViewById(R.id.root);
				DrawView drawView =  (DrawView)pview.findViewById(R.id.drawview);
				drawView.setltrb(location,location2);
				ImageView hintIv=(ImageView)pview.findViewById(R.id.hint_iv);
				ImageView hintIv2=(ImageView)pview.findViewById(R.id.hint_iv2);
				
			    RelativeLayout.LayoutParams lLayoutParams=(RelativeLayout.LayoutParams) hintIv.getLayoutParams();
			    // Places the first hint image so its bottom edge touches the top of the first
			    // target.
			    lLayoutParams.topMargin=location[1]-hintIv.getLayoutParams().height;
			    
			    RelativeLayout.LayoutParams lLayoutParams2=(RelativeLayout.LayoutParams) hintIv2.getLayoutParams();
			    // Computes the space left below the first target's bottom edge. If the second
			    // image's declared height does not fit, it shrinks to that space minus 5dp. For
			    // example, screen height 1920, margin 40 and bottom 1700 leave 180 px.
			    int height=ToastHelper.getScreenHeight(context)-lLayoutParams2.bottomMargin-location[3];
			    if(height<lLayoutParams2.height){
			    	lLayoutParams2.height=height-AppUtil.dip2px(context, 5.0F);
			    }
			    
				// The popup is dismissed and its field cleared before the callback runs, so the
				// is-showing check passes when the callback shows the next popup.
				root.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelHintPop();
						if(callback!=null){
							callback.ok();
						}
					}
				});
				
				// Full-screen and focusable, so the overlay covers the screen and receives
				// touches.
				mHintPopupWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
				mHintPopupWindow.setFocusable(true);
				mHintPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			}
		} 
	}
	
	/**
	 * Same flow as showMainPopHint, but for a single target whose bounds go to OneHoleView as the
	 * video hole; the hint image sits 5dp below the target's bottom edge.
	 */
	private static void showMainVideoPopHint(final Context context, View parent,int[] location,final DialogCallBack callback) {
		if (!SPManager.getVideoPopHint(context)) {
			if (mHintPopupWindow==null || !mHintPopupWindow.isShowing()) {
				View pview = LayoutInflater.from(context).inflate(R.layout.videopopuphint, null, false);
				RelativeLayout root = (RelativeLayout) pview.findViewById(R.id.root);
				OneHoleView drawView =  (OneHoleView)pview.findViewById(R.id.oneholeview);
				drawView.setVideoltrb(location);
				ImageView hintIv=(ImageView)pview.findViewById(R.id.hint_iv);
			    RelativeLayout.LayoutParams lLayoutParams=(RelativeLayout.LayoutParams) hintIv.getLayoutParams();
			    
			    lLayoutParams.topMargin=location[3]+AppUtil.dip2px(context, 5.0F);
				root.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelHintPop();
						if(callback!=null){
							callback.ok();
						}
					}
				});
				mHintPopupWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
				mHintPopupWindow.setFocusable(true);
				mHintPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			}
		} 
	}
	
	/**
	 * Same flow as showMainVideoPopHint, but for the speed target, using the speed layout and
	 * hole.
	 */
	private static void showMainSpeedPopHint(final Context context, View parent, int[] location,final DialogCallBack callback) {
		 System.out.println("location[1]==="+location[1]);
		if (!SPManager.getSpeedPopHint(context)) {
			if (mHintPopupWindow==null || !mHintPopupWindow.isShowing()) {
				View pview = LayoutInflater.from(context).inflate(R.layout.speedpopuphint, null, false);
				RelativeLayout root = (RelativeLayout) pview.findViewById(R.id.root);
				OneHoleView drawView =  (OneHoleView)pview.findViewById(R.id.oneholeview);
				drawView.setSpeedltrb(location);
				ImageView hintIv=(ImageView)pview.findViewById(R.id.hint_iv);
			    RelativeLayout.LayoutParams lLayoutParams=(RelativeLayout.LayoutParams) hintIv.getLayoutParams();
			    
			    lLayoutParams.topMargin=location[3]+AppUtil.dip2px(context, 5.0F);
				root.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancelHintPop();
						if(callback!=null){
							callback.ok();
						}
					}
				});
				mHintPopupWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
				mHintPopupWindow.setFocusable(true);
				mHintPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			}
		} 
	}
}
