/*
 * Downloads one URL into a local file with up to three DownloadThreads on a fixed pool, resuming
 * from per-thread positions stored through FileService. Callers run init first. It follows at most
 * one redirect, reads the content length, picks a directory and file name, loads saved positions
 * and computes the block size. download then starts or resumes the threads and blocks in a
 * one-second polling loop, reporting progress to the DownloadInfoListener until the threads
 * finish, all report errors, or stop or pause is requested. Worker threads report back through
 * append, update and saveLogFile, which share downloadSize and the data map of thread id to file
 * offset.
 */
package com.garlevel.app.simple.download;

import android.content.Context;

import com.garlevel.app.simple.bean.DownloadUrl;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StorageList;
import com.garlevel.app.simple.utils.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文件下载器
 * 
 * */
public class FileDownloader {
	private static final String TAG = "FileDownloader";

	/* 下载器状态 停止=-1 失败=-2 暂停=-3 */
	public final static int STOP_STATUS = -1;
	/**
	 * All three codes are negative, so download can return either a non-negative size or one of
	 * these statuses in the same int.
	 */
	public final static int FAIL_STATUS = -2;
	public final static int PAUSE_STATUS = -3;

	private DownloadUrl downloadTaskRes;

	private Context context;
	private FileService fileService; // 获取本地数据库的业务bean
	private boolean isInit;
	private boolean isStop;
	private boolean isPause;

	/**
	 * 停止的状态码或者失败的状态码
	 */
	private int status;

	private int fileSize;// 所要下载的文件的大小
	private int downloadSize = 0;// 已下载部分的大小
	private String downloadUrl; // 下载路径
	/**
	 * Bytes per thread, computed in init as fileSize / threads.length + 1. For example, 1000 bytes
	 * over 3 threads gives 334, so the ranges start at 0, 334 and 668, and the +1 makes the three
	 * blocks cover the whole file.
	 */
	private int block;// 每条线程下载的大小

	private ExecutorService threadPool;// 线程池
	private DownloadThread[] threads;// 根据线程数设置下载任务数组
	/**
	 * Keys are thread ids 1 to 3, not array indexes. Each value is the absolute file offset that
	 * thread has reached, so thread i has downloaded data.get(i + 1) - block * i bytes.
	 */
	private Map<Integer, Integer> data = new ConcurrentHashMap<Integer, Integer>(); // 缓存各线程下载的位置

	private URL url;
	private File fileSaveDir; // 保存文件的文件夹
	private File saveFile;

	private DownloadInfoListener listener;

	/**
	 * Because the lock is static, saveLogFile calls from every FileDownloader in the process take
	 * turns writing through FileService.
	 */
	private static Object lock = new Object();

	/**
	 * Fixes the thread count at 3 for both the pool and the threads array. getThreadSize and all
	 * the block arithmetic derive from threads.length.
	 */
	public FileDownloader(Context context, String downloadUrl,
			DownloadInfoListener listener, DownloadUrl downloadTaskRes) {
		this.listener = listener;
		threadPool = Executors.newFixedThreadPool(3);
		this.context = context;
		this.downloadUrl = downloadUrl;
		fileService = new FileService(context);
		threads = new DownloadThread[3];
		this.downloadTaskRes = downloadTaskRes;
	}

	/**
	 * init keeps a saveFile given here only if it already exists on disk; otherwise it picks a
	 * location itself.
	 */
	public FileDownloader(Context context, String downloadUrl, File saveFile,
			DownloadInfoListener listener, DownloadUrl downloadTaskRes) {
		this(context, downloadUrl, listener, downloadTaskRes);
		this.saveFile = saveFile;

	}

	public File getSaveFile() {
		return saveFile;
	}

	public int getThreadSize() {
		return threads.length;
	}

	public int getFileSize() {
		return fileSize;
	}


	/**
	 * 累计已下载大小
	 * 
	 * @param size
	 */
	protected synchronized void append(int size) {
		// Synchronized because several download threads add to downloadSize at the same time, and
		// += is not atomic.
		downloadSize += size;
	}

	/**
	 * 更新指定线程最后下载的位置
	 * 
	 * @param threadId
	 *            线程id
	 * @param pos
	 *            最后下载的位置
	 */
	protected void update(int threadId, int pos) {
		// Changes only the in-memory map. saveLogFile is what writes the positions to FileService.
		this.data.put(threadId, pos);
	}

	/**
	 * 保存记录文件
	 */
	protected void saveLogFile() {
		synchronized (lock) {
			this.fileService.update(this.downloadUrl, this.data);
		}
	}

	/**
	 * Returns the downloads folder under the first volume with at least fileSize bytes free,
	 * skipping volumes whose size query gives -1. Failing that, it returns the app's internal
	 * files directory if internal free space is strictly greater than fileSize. Otherwise it
	 * returns null, which init turns into a no-space exception.
	 */
	private File autoSelStorageSpace(int fileSize) {
		// 自动选择外部存储剩余空间足够的路径，如果都够，选位置靠前的路径，如果都不足，转存到内存中

		StorageList sl = new StorageList(context);
		String[] vp = sl.getVolumePaths();
		int len = vp.length;
		File fileSaveDir = null;
		long size;
		for (int i = 0; i < len; i++) {
			size = StorageUtil.getAvailableExternalMemorySizeByPath(context,
					vp[i]);
			if (size != -1 && size >= fileSize) {
				File file1 = new File(vp[i], "MelriTix_WiFi");
				fileSaveDir = new File(file1, "downloads");
				break;
			}
		}

		if (fileSaveDir == null) {
			if (StorageUtil.getAvailableInternalMemorySize() > fileSize) {
				fileSaveDir = context.getFilesDir();
				Log.d(TAG, "path2 == " + fileSaveDir);

			}
		}

		return fileSaveDir;
	}

	/**
	 * 获取fileSize， 初始化saveFile的路径
	 * 
	 * @throws Exception
	 */
	public void init() throws Exception {

		// Once init has succeeded, later calls do nothing. A call that throws leaves isInit false,
		// so init can be retried.
		if (!isInit) {

			Log.d(TAG, "downloadUrl " + downloadUrl);

			// If the URL does not answer 200, the first host name is swapped for the second before
			// connecting.
			if (!NetWorkUtil.isUrlHttp200(downloadUrl)) {
				Log.d(TAG,
						"downloadUrl is not 200 ======================== "
								+ downloadUrl);
				downloadUrl = downloadUrl.replace(
						"files-a.example", "files-b.example");
			}

			url = new URL(this.downloadUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(15000);
			conn.setRequestMethod("GET");
			conn.setRequestProperty(
					"Accept",
					"image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
			conn.setRequestProperty("Accept-Language", "zh-CN");
			conn.setRequestProperty("Referer", this.downloadUrl);
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("User-Agent", "lianlianapp agent");
			conn.setRequestProperty("Connection", "Keep-Alive");
			// Redirects are turned off so that the Location header can be read here. Only one hop
			// is followed by hand, with a shorter 6-second connect timeout.
			conn.setInstanceFollowRedirects(false);
			conn.connect();

			String myURL = conn.getHeaderField("Location");// 获取跳转地址
			if (myURL != null)
			{
				// From here on, url points at the redirect target, which getFileName and the
				// DownloadThreads then use.
				url = new URL(myURL);// 构造跳转地址链接
				conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(6000);
				conn.setRequestMethod("GET");
				conn.setRequestProperty(
						"Accept",
						"image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
				conn.setRequestProperty("Accept-Language", "zh-CN");
				conn.setRequestProperty("Referer", myURL);
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("User-Agent", "lianlianapp agent");
				conn.setRequestProperty("Connection", "Keep-Alive");
				conn.connect();
			}

			if (conn.getResponseCode() == 200)
			{
				// getContentLength gives -1 when the length header is absent, so a missing or zero
				// length aborts init.
				this.fileSize = conn.getContentLength(); // 获取文件大小
				if (fileSize <= 0)
				{
					Log.e(TAG, "No fileSize");
					throw new Exception("No fileSize");
				}

				// A new file location is chosen only when no existing saveFile was supplied.
				if (saveFile == null || !saveFile.exists()) {
					// 根据响应获取文件名
					fileSaveDir = autoSelStorageSpace(fileSize);

					if (fileSaveDir == null)
						throw new Exception("No space left on device");

					if (!fileSaveDir.exists())
						fileSaveDir.mkdirs();
					String filename = getFileName(conn);

					saveFile = new File(fileSaveDir, filename);
				}

				// 获得已有的进度记录（如果以前有的话，从记录的地方开始下载）
				Map<Integer, Integer> logdata = fileService
						.getData(downloadUrl);
				// Saved positions are merged into data. If their count differs from
				// threads.length, download discards them and starts every thread from its block
				// start.
				if (logdata != null && logdata.size() > 0)
				{
					data.putAll(logdata);
				}

				// 计算每条线程平均下载的文件大小。根据文件总大小和线程数，计算出每条线程要下载的文件大小，不同的线程负责不同的大小，最后一条除外
				block = fileSize / threads.length + 1;

				// 计算已下载大小
				if (data.size() == threads.length) {
					// Sums each thread's progress as its saved offset minus its block start. For
					// example, with block 334 and saved offsets 100, 400 and 700, the total is 100
					// + 66 + 32 = 198 bytes.
					for (int i = 0; i < threads.length; i++) {
						this.downloadSize += data.get(i + 1) - (block * i);
					}
				}
				isInit = true;
			} else {
				// Any final response other than 200 makes init fail.
				throw new Exception("server is wrrow");
			}
		}

	}

	// 根据response数据判断文件名
	private String getFileName(HttpURLConnection conn)
	{
		// 从url中截取文件名
		String filename = this.url.toString().substring(
				this.url.toString().lastIndexOf('/') + 1);
		// The name is the text after the last slash of the final URL, including any query string.
		// Only when that text is blank are the headers scanned.
		if (filename == null || "".equals(filename.trim())) {// 如果获取不到文件名称
			for (int i = 0;; i++) {
				// getHeaderField(i) returns null past the last header, which ends the loop. The
				// status line has a null key and is skipped by the key check.
				String mine = conn.getHeaderField(i);// 从response的头部信息中尝试获取文件名
				if (mine == null)
					break;
				// 状态行没有key
				String key = conn.getHeaderFieldKey(i);
				if (key != null && "content-disposition".equals(key
						.toLowerCase(Locale.getDefault()))) {
					// The match runs on the lowercased header value, so a name found here comes
					// back in lowercase.
					Matcher m = Pattern
							.compile(".*filename=(.*)")
							.matcher(mine.toLowerCase(Locale.getDefault()));
					if (m.find()) {
						// Backslashes become slashes and File.getName keeps only the last path
						// segment, so filename=..\x.apk gives x.apk. Empty names, "." and ".." are
						// rejected.
						String name = new File(m.group(1).replace('\\', '/'))
								.getName();
						if (!"".equals(name.trim()) && !".".equals(name)
								&& !"..".equals(name))
							return name;
					}
				}
			}
			// A random UUID with a .tmp suffix is used when neither the URL nor any header yields
			// a usable name.
			filename = UUID.randomUUID() + ".tmp";// 如果header中都找不到文件名，用随机名生成
		}
		return filename;

	}

	/**
	 * isStop is set first so the polling loop in download returns STOP_STATUS on its next pass.
	 * clear then deletes the saved positions and the partial file.
	 */
	public void stop() {
		isStop = true;
		stopDownloadThread();

		// 删除下载记录和已下载的文件
		clear();

	}

	/**
	 * Runs MyThread on a one-off single-thread executor. shutdown lets that task finish and then
	 * releases the executor, and the caller does not wait for the threads to end.
	 */
	private void stopDownloadThread() {
		// 开启线程来销毁各个下载线程，避免阻塞非下载线程
		ExecutorService pool = Executors.newSingleThreadExecutor();
		MyThread destroyTH = new MyThread();
		pool.execute(destroyTH);
		pool.shutdown();
	}
	
	public boolean isStop() {
		return isStop;
	}

	/**
	 * 开始下载文件
	 * 
	 * 每开启线程下载前,设置下载部分，从记录中读出上次下载的位置
	 * 
	 * @return 已下载文件大小或状态码
	 * @throws IOException
	 */
	public int download() throws IOException {

		// A paused downloader creates no new threads. resume clears isPause and calls notifyAll,
		// and control goes straight to the polling loop with the existing threads array.
		if (this.status == PAUSE_STATUS) {
			// 暂停后恢复
			this.resume();
		} else {

			// The pool is shut down on finish, stop and failure, so a fresh three-thread pool is
			// needed before starting again.
			if (threadPool.isShutdown()) {
				threadPool = Executors.newFixedThreadPool(3);
			}
			// data为数据库中保存的断点信息
			if (data.size() != threads.length) {
				// Without a complete saved set, every thread starts at its block start: offsets 0,
				// block and 2 * block.
				this.data.clear();
				for (int i = 0; i < threads.length; i++) {
					this.data.put(i + 1, block * i);
				}
			}
			RandomAccessFile randOut = null;
			try {
				for (int i = 0; i < threads.length; i++) {
					// A thread starts only if its range is unfinished and its offset is inside the
					// file. For example, with block 334 and fileSize 1000, thread 3 at offset 1000
					// has downLength 332 but is skipped; its slot is set to null, which the loop
					// counts as done.
					int downLength = data.get(i + 1) - (block * i);
					if (downLength < block && data.get(i + 1) < this.fileSize) {
						// Each started thread gets its own RandomAccessFile positioned at its
						// offset.
						randOut = new RandomAccessFile(this.saveFile, "rw");
						randOut.seek(data.get(i + 1));

						threads[i] = new DownloadThread(this, url, randOut,
								block, data.get(i + 1), (i + 1));
						threadPool.submit(threads[i]);
					} else {
						threads[i] = null;
					}
				}
			} catch (Exception e) {
				// On a setup failure it stops any threads already started, shuts down the pool and
				// returns FAIL_STATUS without saving positions.
				Log.e("dev_log", e.getMessage());
				if (randOut != null) {
					randOut.close();
				}
				stopDownloadThread();
				threadPool.shutdown();
				this.status = FAIL_STATUS;
				return FAIL_STATUS;
			}
			// 保存信息到文件
			fileService.save(this.downloadUrl, this.data);
		}

		// 刷新进度，直到所有子线程下载完毕、出错、停止或暂停
		boolean notFinished = true;
		boolean allThreadErr = true;
		while (true) {
			// 每隔1秒种，刷新一下数据
			try {
				// The sleep is skipped once stop or pause is set, so the status checks run without
				// delay.
				if (!isStop && !isPause) {
					Thread.sleep(1000);
				}
			} catch (InterruptedException e) {
				// 忽略中断，继续检查状态
			}
			// Both flags are reset on every pass, and notFinished becomes true if any non-null
			// thread has not finished.
			notFinished = false;
			allThreadErr = true;

			// 当线程未完成且未出现异常时，继续等待
			for (int i = 0; i < threads.length; i++) {

				if (threads[i] != null && !threads[i].isFinish()) {
					notFinished = true;
				}
			}
			if (notFinished) {
				// 判断异常的情况是否为每个线程都有异常，即设置已下载的时间为每个线程都为-1，说明出错了
				for (int i = 0, len = threads.length; i < len; i++) {
					// allThreadErr stays true only when every unfinished thread reports a download
					// length of -1, so one working thread keeps the download going.
					if (threads[i] != null && !threads[i].isFinish()
							&& threads[i].getDownLength() != -1) {
						allThreadErr = false;
					}
				}
			} else {
				allThreadErr = false;
			}

			// Completion is checked before stop, failure and pause, so a finished download wins
			// over a late stop or pause. The record is deleted and the map and counter are cleared
			// before onFinish runs.
			if (!notFinished) {
				if (!notFinished) {
					fileService.delete(downloadUrl);// 下载完成删除记录
					this.data.clear();
					downloadSize = 0;
					this.listener.onFinish();
				}
				threadPool.shutdown();
				return this.downloadSize;
			}

			// A stop takes precedence over failure and pause.
			if (isStop) {
				threadPool.shutdown();
				this.status = STOP_STATUS;
				return STOP_STATUS;
			} else if (allThreadErr) {
				threadPool.shutdown();
				this.status = FAIL_STATUS;
				return FAIL_STATUS;
			} else if (isPause) {
				// The pool is left running, so the next download call takes the PAUSE_STATUS
				// branch and reuses the same threads.
				this.status = PAUSE_STATUS;
				return PAUSE_STATUS;
			} else {
				// On each pass with no final state, it reports fileSize and the running
				// downloadSize, about once a second.
				if (this.listener != null)
					listener.onDownloadSize(this.fileSize, this.downloadSize);
			}

		}
	}

	/**
	 * Removes the stored positions for this URL, empties the map and deletes the save file if one
	 * has been chosen.
	 */
	private void clear() {
		fileService.delete(downloadUrl);
		this.data.clear();
		if (this.saveFile != null) {
			this.saveFile.delete();
		}

	}

	public boolean isPause() {
		return isPause;
	}

	/**
	 * Only sets the flag. download sees it on its next loop pass and returns PAUSE_STATUS.
	 */
	public void pause() {
		isPause = true;
	}

	/**
	 * 恢复下载
	 */
	public void resume() {
		// notifyAll, called while holding this object's monitor, wakes any thread waiting on this
		// FileDownloader.
		isPause = false;
		synchronized (this) {
			notifyAll();
		}
	}

	/**
	 * Calls stop on each non-null DownloadThread. It extends Thread but is run as a plain Runnable
	 * by the executor in stopDownloadThread.
	 */
	private class MyThread extends Thread {
		@Override
		public void run() {
			for (int i = 0, len = threads.length; i < len; i++) {
				if (threads[i] != null) {
					threads[i].stop();
				}
			}
		}
	}

}
