/*
 * Reports free bytes on a given path or on the data partition by multiplying StatFs available
 * blocks by block size.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间工具类
 */
public class StorageUtil {

    /**
     * 指定存储卷的可用空间（字节），未挂载或无法读取时返回-1
     */
    public static long getAvailableExternalMemorySizeByPath(Context context, String path) {
        // Paths that StorageList reports as unavailable return -1 without touching StatFs.
        if (!new StorageList(context).isAvailable(path)) {
            return -1;
        }
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 手机内部存储的可用空间（字节）
     */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The product is computed in long, so volumes above 2 GB do not overflow.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
