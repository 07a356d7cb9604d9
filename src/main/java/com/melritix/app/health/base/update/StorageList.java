/*
 * Lists storage volume paths and checks whether they are mounted by calling StorageManager's
 * getVolumePaths and getVolumeState through reflection. When that reflection is unavailable or
 * fails, each query falls back to the primary external storage reported by Environment, so callers
 * still get a path and a state.
 */
package com.melritix.app.health.base.update;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;

public class StorageList {
	private Method mMethodGetPaths;
	private StorageManager mStorageManager;

	/**
	 * StorageList类的构造函数。
	 * 
	 * @param context
	 *            上下文环境。
	 */
	public StorageList(Context context) {
		// With a null context both fields stay null, and every query below uses the Environment
		// fallback.
		if (context != null) {
			mStorageManager = (StorageManager) context
					.getSystemService(Context.STORAGE_SERVICE);
			try {
				mMethodGetPaths = mStorageManager.getClass().getMethod(
						"getVolumePaths");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取系统存储路径数组
	 * 
	 * @return 挂载路径数组
	 * */
	public String[] getVolumePaths() {
		String[] paths = null;
		try {
			if (mMethodGetPaths != null) {
				paths = (String[]) mMethodGetPaths.invoke(mStorageManager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The result is never null: at worst it is a one-element array holding the primary
		// external storage path.
		if (paths == null) {
			paths = new String[] { Environment.getExternalStorageDirectory()
					.getPath() };
		}
		return paths;
	}

	/**
	 * 获取可以存储文件的外部存储路径
	 * 
	 * @return 其中的一个可用路径
	 * */
	public String getCanUseSdCardPath() {
		// Returns null when no listed path reports a mounted state.
		String path = null;
		String[] paths = getVolumePaths();
		for (String s : paths) {
			if (isAvailable(s)) {
				path = s;
				break;
			}
		}
		return path;
	}

	/**
	 * 使用这条路径所在的外部存储是否安装可用。
	 * 
	 * @param path
	 *            一条特定路径。
	 * @return 路径所在的设备是否可用。
	 */
	public boolean isAvailable(String path) {
		String state = null;
		try {
			if (mStorageManager != null) {
				state = (String) mStorageManager.getClass()
						.getMethod("getVolumeState", String.class)
						.invoke(mStorageManager, path);
			}
		} catch (Exception e) {

		}

		// The fallback reports the state of primary storage, whatever path was passed in.
		if (state == null) {
			state = Environment.getExternalStorageState();
		}
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 具有外部存储可用。
	 * 
	 * @return 拥有外部存储是否可用。
	 */
	public boolean isCanUseSdCard() {
			boolean flag = true;
			String[] volumePaths = getVolumePaths();
			if (mStorageManager != null) {
				// Returns true at the first mounted volume; any exception, such as a null state,
				// leaves the loop and falls through to the primary storage check below.
				try {
					for(String volumePath:volumePaths){
						String result=(String) mStorageManager.getClass()
								.getMethod("getVolumeState", String.class)
								.invoke(mStorageManager, volumePath);
						if(result.equals(Environment.MEDIA_MOUNTED)){
							return flag;
						}
					}
				} catch (Exception e) {
				}
			}
			flag = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		return flag;
	}
}
