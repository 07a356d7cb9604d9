/*
 * Finds mounted storage volumes by calling StorageManager's getVolumePaths and getVolumeState
 * through reflection. It falls back to the primary external storage from Environment whenever
 * reflection fails or yields null.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;

public class StorageList {
	private StorageManager mStorageManager;
	private Method mMethodGetPaths;

	public StorageList(Context c) {
		if (c != null) {
			mStorageManager = (StorageManager) c.getSystemService(Context.STORAGE_SERVICE);
			try {
				// Resolved once here; if the lookup fails the field stays null and getVolumePaths
				// uses the fallback path.
				mMethodGetPaths = mStorageManager.getClass().getMethod("getVolumePaths");
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
	}

	public String[] getVolumePaths() {
		String[] paths = null;
		try {
			if (mMethodGetPaths != null){
				paths = (String[]) mMethodGetPaths.invoke(mStorageManager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Never returns null: with no reflected result, the array holds just the primary external
		// storage path.
		if (paths == null)
			paths = new String[] {
					Environment.getExternalStorageDirectory().getPath()
			};

		return paths;
	}


	/**
	 * Returns the first path, in volume order, whose state is mounted, or null when none is.
	 */
	public String getCanUseSdCardPath() {
		String[] vp = getVolumePaths();
		for (int i = 0, len = vp.length; i < len; i++) {
			if (isAvailable(vp[i])) {
				return vp[i];
			}
		}
		return null;
	}

	public boolean isAvailable(String path) {
		String status = null;
		try {
			Method method;
			if (mStorageManager != null) {
				method = mStorageManager.getClass().
						getMethod("getVolumeState", String.class);
				status = (String) method.invoke(mStorageManager, path);
			}
		} catch (Exception e) {
		}

		// A null state, from a missing manager or a failed call, is replaced by the primary
		// external storage state, so the answer then ignores which path was asked about.
		if (status == null)
			status = Environment.getExternalStorageState();

		return status.equals(Environment.MEDIA_MOUNTED);
	}

	public boolean isCanUseSdCard() {
		boolean ret = true;
		String[] vp = getVolumePaths();
		int len = vp.length;
		if (mStorageManager != null) {
			try {
				Method method;
				method = mStorageManager.getClass().
						getMethod("getVolumeState", String.class);

				String status;
				// Returns true at the first mounted volume. Any exception in the loop abandons it,
				// and the result falls back to the primary external storage state.
				for (int i = 0; i < len; i++) {
					status = (String) method.invoke(mStorageManager, vp[i]);
					ret = status.equals(Environment.MEDIA_MOUNTED);
					if (ret)
						return ret;
				}
			} catch (Exception e) {
			}
		}

		ret = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

		return ret;
	}
}
