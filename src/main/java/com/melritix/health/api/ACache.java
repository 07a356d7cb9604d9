/*
 * Stores JSON objects as UTF-8 files in an ACache folder under the app's cache directory, one file
 * per key, named by MD5Util.str2md5 of the key. Each get call creates a new instance pointing at
 * the same folder, so an entry written through one instance can be read through any other. put
 * writes the whole object, and getAsJSONObject reads the whole file back and parses it. Both close
 * their stream through close.
 */
package com.melritix.health.api;

import android.content.Context;

import com.melritix.toolkit.utils.MD5Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件缓存：每个key一个文件（文件名为key的MD5），放在应用缓存目录的ACache子目录下。
 */
public class ACache {

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        // Creates the folder and any missing parents; an existing folder is left as it is.
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * 保存JSONObject，覆盖同一key之前的值
     */
    public void put(String key, JSONObject value) {
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, which is how a new value replaces the
            // old one.
            out = new FileOutputStream(new File(mCacheDir, MD5Util.str2md5(key)));
            out.write(value.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            // Write errors are only printed; put does not report them to the caller.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取JSONObject，没有缓存或内容无法解析时返回null
     */
    public JSONObject getAsJSONObject(String key) {
        File file = new File(mCacheDir, MD5Util.str2md5(key));
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Reads 4096-byte chunks into memory until read returns -1 at end of file.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            // Decodes the bytes as UTF-8, matching put, before parsing.
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            // A file holding invalid JSON yields null, the same as a missing file.
            e.printStackTrace();
        } finally {
            close(in);
        }
        return null;
    }

    /**
     * Skips null, so the finally blocks can call it even when opening the stream failed.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
