/*
 * Queues guided hint popups and shows them one after another. addTask enqueues a type only while
 * its shown flag in SPManager is false. doFirstTask hands the oldest queued type to
 * ToastHelper.showPopHint, whose dismissal callback sets the flag, calls remove and calls
 * doFirstTask again. This repeats until the queue is empty and TaskOverCallback.over fires. The
 * queue is static, so every caller shares it.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garlevel.app.simple.MelritixApplication;
import com.garlevel.app.simple.manager.SPManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TaskHelper {

	/**
	 * Insertion order decides which popup shows first.
	 */
	private static LinkedHashMap<String,PopHintTask> mTaskMap=new LinkedHashMap<String,PopHintTask>();
	
	public static void addTask(String type){
		  // Empty, already queued, unknown or already shown types are ignored.
		  if(!TextUtils.isEmpty(type)&&!mTaskMap.containsKey(type)){
			  if(type.equals(PopHintTask.MAINPOP)){
					if(!SPManager.getMainPopHint(MelritixApplication.getContext())){
						mTaskMap.put(type, new PopHintTask(type));
					}
		      }else if(type.equals(PopHintTask.VIDEOPOP)){
		    	  if(!SPManager.getVideoPopHint(MelritixApplication.getContext())){
		    		  mTaskMap.put(type, new PopHintTask(type));
		    	  }
		       }else if(type.equals(PopHintTask.SPEEDPOP)){
				   if(!SPManager.getSpeedPopHint(MelritixApplication.getContext())){
			    	  mTaskMap.put(type, new PopHintTask(type));
			       }
		       }
		  }
		
	}
	
	/**
	 * Returns true only if every listed type has already been shown, stopping at the first that
	 * has not. For example, MAINPOP shown and VIDEOPOP not shown gives false. An unknown type
	 * keeps the previous result, and no types gives false.
	 */
	public static boolean isTaskOver(String ...type){
		boolean isover=false;
		if(type!=null){
			for(int i=0;i<type.length;i++){
				if(type[i].equals(PopHintTask.MAINPOP)){
				    isover=SPManager.getMainPopHint(MelritixApplication.getContext());
				}else if(type[i].equals(PopHintTask.VIDEOPOP)){
					isover=SPManager.getVideoPopHint(MelritixApplication.getContext());
				}else if(type[i].equals(PopHintTask.SPEEDPOP)){
					isover=SPManager.getSpeedPopHint(MelritixApplication.getContext());
				}
				if(!isover){
					return isover;
				}
			}
			return isover;
		}
		return false;
	}
	
	
	/**
	 * 显示队列中的第一个提示pop，队列为空时回调over()
	 * */
	public static void doFirstTask(Context context,View rootLayout,int[] mainLocation1,int[] mainLocation2,int[] speedLocation,
			final int[] videoLocation,TaskOverCallback callback) {
		
		System.out.println("mTaskMap.size==="+mTaskMap.size());
		// Shows only the first entry and returns; the rest wait for the next call from that
		// popup's dismissal callback.
		for(Iterator<Map.Entry<String, PopHintTask>> it=mTaskMap.entrySet().iterator();it.hasNext();){
			Map.Entry<String, PopHintTask> entry=it.next();  
			PopHintTask task=entry.getValue();
			ToastHelper.showPopHint(context,rootLayout,mainLocation1,mainLocation2,speedLocation,videoLocation,task.mType,callback);
			return;
		}
		// Reached only when the queue is empty.
		if(callback!=null){
			callback.over();
		}
		
	}
	/**所有pop hint结束后的回调*/
	public interface TaskOverCallback{
		public void over();
	}
	
	public static void remove(String type){
		if(mTaskMap.containsKey(type)){
			mTaskMap.remove(type);
		}
	}
	
	public static boolean isHintPopShowing(){
		return ToastHelper.isHintPopShowing();
	}
	
}
