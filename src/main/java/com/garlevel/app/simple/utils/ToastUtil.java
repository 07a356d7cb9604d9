/*
 * Shows system toasts through one shared Toast, cancelling the previous one first so a new message
 * replaces the visible one instead of queuing behind it.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static Toast mToast;

	// 显示系统Toast
	public static void showToast(Context context, String content, boolean longTime) {
		// A null context shows nothing and leaves the previous toast in place.
		if (context != null) {
			if (mToast != null) {
				mToast.cancel();
			}
			if (longTime) {
				mToast = Toast.makeText(context, content, Toast.LENGTH_LONG);
			} else {
				mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
			}
			mToast.show();
		}
	}

	/**
	 * 在屏幕下方显示短Toast
	 * 
	 * @param resId
	 */
	public static void shortToast(int resId) {
		if (mToast != null) {
			mToast.cancel();
		}
		// Takes its context from ContextUtils rather than from the caller.
		mToast = Toast.makeText(ContextUtils.getContext(), resId, Toast.LENGTH_SHORT);
		mToast.show();
	}

	/**
	 * 在屏幕下方显示短Toast
	 */
	public static void shortToast(String content) {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(ContextUtils.getContext(), content, Toast.LENGTH_SHORT);
		mToast.show();

	}

	/**
	 * 在屏幕下方Toast消失
	 */
	public static void cancelToast() {
		if (mToast != null)
			mToast.cancel();
	}
}
