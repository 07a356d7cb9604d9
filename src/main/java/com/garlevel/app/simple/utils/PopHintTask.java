/*
 * Names one guided hint popup by a type key; the three constants are the keys that TaskHelper
 * queues and ToastHelper dispatches on.
 */
package com.garlevel.app.simple.utils;

public class PopHintTask {
	public static final String MAINPOP="mainpop";
	public static final String VIDEOPOP="videopop";
	public static final String SPEEDPOP="speedpop";//极速的pop
	
	public  String mType;
	public  PopHintTask(String type){
		mType=type;
	}
	
}
