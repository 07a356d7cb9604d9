/*
 * Downloads one block of a multi-threaded download with an HTTP Range request, writing into a
 * RandomAccessFile that the caller has already positioned at startPos. After each write it reports
 * the byte count and this thread's absolute position to FileDownloader, then asks it to persist
 * progress. Pausing is coordinated on the FileDownloader monitor: workers wait while it reports
 * paused, and stop() or a notify wakes them. Callers poll isFinish() and getDownLength(), where -1
 * means the block failed.
 */
package com.garlevel.app.simple.download;

import com.garlevel.app.simple.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载线程：下载文件中第threadId块（每块block字节）从startPos开始的剩余部分，
 * 写入已定位到startPos的文件，并把进度交给FileDownloader
 */
public class DownloadThread implements Runnable {
    private static final String TAG = "DownloadThread";

    private FileDownloader downloader;
    private URL url;
    private RandomAccessFile saveFile;
    private int block;
    private int startPos;
    private int threadId;
    /** 本块已下载的字节数，出错时为-1 */
    private int downLength;
    private volatile boolean finish = false;
    private volatile boolean stop = false;

    public DownloadThread(FileDownloader downloader, URL url, RandomAccessFile saveFile,
                          int block, int startPos, int threadId) {
        this.downloader = downloader;
        this.url = url;
        this.saveFile = saveFile;
        this.block = block;
        this.startPos = startPos;
        this.threadId = threadId;
        // Bytes of this block already done. Example: block 1000 and threadId 2 give a block start
        // of 1000, so startPos 1300 gives 300.
        this.downLength = startPos - block * (threadId - 1);
    }

    @Override
    public void run() {
        // A resumed block that is already complete is marked finished without sending any request.
        if (downLength >= block) {
            finish = true;
            return;
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            // Requests only the rest of the block. With the example above the header is
            // bytes=1300-1999, ending at the block's last byte.
            conn.setRequestProperty("Range", "bytes=" + startPos + "-" + (block * threadId - 1));
            in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            int len;
            while (!stop && (len = in.read(buffer)) != -1) {
                // A buffer read just before a pause is held and written after resume, unless
                // stop() was called in the meantime.
                waitWhilePaused();
                if (stop) {
                    break;
                }
                saveFile.write(buffer, 0, len);
                downLength += len;
                downloader.append(len);
                // Reports the absolute offset reached, which is the block start plus downLength,
                // so the downloader can store a resume point per thread.
                downloader.update(threadId, block * (threadId - 1) + downLength);
                downloader.saveLogFile();
            }
            if (!stop) {
                finish = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "thread " + threadId + ":" + e);
            downLength = -1;
        } finally {
            try {
                saveFile.close();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 暂停时等待FileDownloader.resume()唤醒
     */
    private void waitWhilePaused() throws InterruptedException {
        synchronized (downloader) {
            while (downloader.isPause() && !stop) {
                downloader.wait();
            }
        }
    }

    public boolean isFinish() {
        return finish;
    }

    public int getDownLength() {
        return downLength;
    }

    public void stop() {
        stop = true;
        synchronized (downloader) {
            downloader.notifyAll();
        }
    }
}
