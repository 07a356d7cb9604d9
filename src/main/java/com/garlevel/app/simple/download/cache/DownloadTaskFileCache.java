/*
 * Persists download entries as serialized files in a directory on usable external storage, one
 * file per entry, named by the hash code of its file URL. Adding, deleting and loading run on an
 * eight-thread pool and all take one static lock, so they never touch the directory at the same
 * moment. Tasks submitted close together may still acquire the lock in any order. load reads every
 * file back, keeps those that deserialize to DownloadUrl, and hands the list to a listener through
 * a Handler. If no storage was usable at construction, add, delete and load do nothing and isExit
 * returns false.
 */
package com.garlevel.app.simple.download.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.garlevel.app.simple.bean.DownloadUrl;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.StorageList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadTaskFileCache {
    /**
     * Static, so separate cache objects writing the same directory still exclude one another.
     */
    private static final Object LOCK = new Object();
    private final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(8);
    private final boolean isAvailable;
    private final String dir;

    public DownloadTaskFileCache(Context c) {
        StorageList sl = new StorageList(c);
        isAvailable = sl.isCanUseSdCard();
        // Left empty when storage is unusable; every path built from it sits behind an isAvailable
        // check.
        dir = isAvailable ? new StringBuilder(sl.getCanUseSdCardPath()).append("/GarleVelDownloadTaskFileCache/").toString() : "";
    }

    private String getName(DownloadUrl dtr) {
        // Two URLs with the same hashCode map to the same file name, so the later write replaces
        // the earlier one. A null entry yields an empty name.
        return dtr == null ? "" : String.valueOf(dtr.getFile_url().hashCode());
    }

    private File createParent() {
        File parent = new File(dir);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return parent;
    }

    /**
     * Runs on the caller's thread without the lock, so it can report false for a write that is
     * still queued. It also creates the directory as a side effect of createFile.
     */
    public boolean isExit(DownloadUrl dtr) {
        boolean result = false;
        if (isAvailable) {
            File file = createFile(dtr);
            if (file != null) {
                Log.d("chenlong", "isExit:" + file.exists());
                result = file.exists();
            }
        }
        return result;
    }

    /**
     * Returns null only when the name is empty, that is for a null entry. Otherwise it returns a
     * file under the cache directory, creating the directory if needed.
     */
    private File createFile(DownloadUrl dtr) {
        String fileName = getName(dtr);
        File file = null;
        if (!fileName.equals("") && fileName != null) {
            file = new File(createParent(), fileName);
        }
        return file;
    }

    /**
     * Returns immediately; the write happens later on the pool and replaces any file for the same
     * URL. Exceptions are printed and swallowed, so the caller never learns of a failure.
     */
    public void addDownloadUrl(final DownloadUrl dtr) {
        if (isAvailable)
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (LOCK) {
                        try {
                            File file = createFile(dtr);
                            if (file != null) {
                                ObjectOutputStream ois = new ObjectOutputStream(new FileOutputStream(file));
                                ois.writeObject(dtr);
                                ois.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    public void delDownloadUrl(final DownloadUrl dtr) {
        if (isAvailable)
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (LOCK) {
                        File file = createFile(dtr);
                        if (file != null) {
                            file.delete();
                        }
                    }
                }
            });
    }

    /**
     * A Handler built with no Looper argument binds to the calling thread's Looper. So load must
     * be called from a thread that has one, and the listener runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public void load(final LoadTaskFinishListener mLoadTaskFinishListener) {
        if (isAvailable) {
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    mLoadTaskFinishListener.onLoadTaskFinishListener((List<DownloadUrl>) msg.obj);
                }
            };
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (LOCK) {
                        List<DownloadUrl> tasks = new ArrayList<DownloadUrl>();
                        File parent = createParent();
                        File[] files = parent.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                // Files with these two names are deleted from the directory while
                                // scanning.
                                if (file.getName().equals("GarleVelLog.txt") || file.getName().equals("homepagecache")) {//删除log文件和缓存文件
                                    file.delete();
                                }
                                try {
                                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file)) {
                                        @Override
                                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                            String name = desc.getName();
                                            if (!name.startsWith("com.garlevel.app.simple.bean.") && !name.startsWith("com.melritix.health.api.bean.")
                                                    && !name.startsWith("java.lang.") && !name.startsWith("java.util.")) {
                                                throw new InvalidClassException(name, "Unexpected class");
                                            }
                                            return super.resolveClass(desc);
                                        }
                                    };
                                    Object obj = ois.readObject();
                                    // Files holding any other object type are ignored and stay on
                                    // disk.
                                    if (obj instanceof DownloadUrl) {
                                        DownloadUrl dtr = (DownloadUrl) obj;
                                        tasks.add(dtr);
                                    }
                                    ois.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The list is always delivered. It is empty when the directory cannot be
                        // listed or no file parses.
                        Message msg = handler.obtainMessage();
                        msg.obj = tasks;
                        msg.sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * Receives the loaded entries on the thread that called load.
     */
    public interface LoadTaskFinishListener {
        void onLoadTaskFinishListener(List<DownloadUrl> tasks);
    }
}
