/*
 * Hands out the application-wide Context from the MelritixApplication singleton, so callers need
 * not hold their own Context.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;

import com.garlevel.app.simple.MelritixApplication;

/**
 * Context的帮助类，使其它类不用持有Context,堵住内存泄露
 */
public class ContextUtils {
	/**
	 * 得到Applicaiton的Context
	 */
	public static Context getContext(){
		return MelritixApplication.getInstance().getApplicationContext();
	}
}
