/*
 * Downloads an APK from a URL on a background thread, shows progress in one notification and then
 * opens the system package installer. The constructor does all the work: init takes the file name
 * from the URL and launches the installer at once if that file already exists; otherwise it posts
 * the notification and starts the download thread. That thread writes progress and interceptFlag
 * and posts DOWN_UPDATE or DOWN_OVER to a main-looper Handler. The Handler refreshes the
 * notification, deletes an aborted file or turns the notification into a tap-to-install prompt.
 * The static isload flag makes an instance created during a download only show a toast.
 */
package com.melritix.app.health.base.update;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.melritix.app.base.R;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载apk并打开安装界面的辅助类。
 */
public class InstallApkManager {

    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;

    /**
     * Time of the last call accepted by isFastClick; static, so all instances share it.
     */
    private static long lastClickTime;
    /**
     * One fixed ID, so each notify call replaces the same notification instead of adding another.
     */
    private final int NotificationID = 0x10000;
    private Context mContext;
    private Thread downLoadThread;
    private String apkUrl = "";
    private String apkName = "";
    /**
     * Default directory used by the two-argument constructor; it ends with a separator, which
     * downloadSuccess needs when it joins the file name onto it.
     */
    private String savePath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/Downloads/";
    /**
     * Set when reading stops early or fails; the loop checks it, and DOWN_OVER uses it to delete
     * the file instead of offering install.
     */
    private boolean interceptFlag = false;
    private int progress;
    private NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder builder;
    /**
     * Static and shared by all instances: set true once the download thread parses the URL and
     * reset when DOWN_OVER is handled on the main thread.
     */
    private static boolean isload = false;

    /**
     * InstallApkManager类的构造函数
     *
     * @param context     apk下载和安装组件的上下文。
     * @param downloadUrl 下载apk文件的绝对URL。
     */
    public InstallApkManager(Context context, String downloadUrl) {
        mContext = context;
        // Field initializers run before this body, so the default savePath is passed and init's
        // reassignment leaves it unchanged.
        init(downloadUrl, savePath);
    }

    /**
     * InstallApkManager类的构造函数
     *
     * @param context     apk下载和安装组件的上下文。
     * @param downloadUrl 下载apk文件的绝对URL。
     * @param savePath    下载apk文件保存的路径。
     */
    public InstallApkManager(Context context, String downloadUrl, String savePath) {
        mContext = context;
        init(downloadUrl, savePath);
    }

    private void downloadSuccess() {
        builder.setProgress(100, 100, false);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Built by string concatenation, so savePath must end with a separator; with the default
        // path the result is .../Downloads/app.apk.
        Uri uri = Uri.fromFile(new File(savePath + apkName));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the finished notification starts the installer, and the autoCancel set in init
        // also dismisses it.
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext,
                0, intent, 0);
        builder.setContentText("下载完成,请点击安装");
        builder.setContentIntent(mPendingIntent);
        mNotificationManager.notify(NotificationID, builder.build());

    }

    private void init(String downloadUrl, String savePath) {
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // 拿到Url和Name
        apkUrl = downloadUrl;
        // Everything after the last slash becomes the file name, so a URL ending in /files/app.apk
        // gives app.apk; a URL with no slash uses the whole string.
        apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        this.savePath = savePath;
        // isload is checked before any file check, so while a download runs, even an existing file
        // is not installed from here.
        if (isload) {
            Toast.makeText(mContext, "正在后台进行下载，稍后会自动安装", Toast.LENGTH_SHORT).show();
        } else {
            // 下载新的文件或者安装已经下载的
            if (!installApk()) {
                // 弹出一个通知栏，正在下载
                mNotificationManager = (NotificationManager) mContext
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                builder = new NotificationCompat.Builder(mContext);
                builder.setSmallIcon(R.drawable.ic_launcher);
                builder.setTicker("正在下载" + apkName);
                builder.setContentTitle("云舟助手");
                builder.setContentText("正在下载,请稍后...");
                builder.setNumber(0);
                builder.setAutoCancel(true);
                mNotificationManager.notify(NotificationID, builder.build());
                // Reached only when the file is absent, so an existing file at the same path is
                // never downloaded again.
                downloadApk();
            }
        }
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(apkUrl);
                // Set only after the URL parses; a MalformedURLException still posts DOWN_OVER,
                // which resets it.
                isload = true;
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.connect();
                // getContentLength returns -1 when the server sends no length; this value is both
                // the space requirement and the progress divisor.
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();
                // The chosen volume directory is created when one has room, but the file below is
                // written under savePath.
                File path = autoSelStorageSpace(length);
                if (path != null) {
                    makeRootDirectory(path.getPath());
                }
                File file = new File(savePath, apkName);
                FileOutputStream fos = new FileOutputStream(file);
                int count = 0;
                byte[] buf = new byte[1024];
                do {
                    int numread = is.read(buf);
                    count += numread;
                    // Percent of bytes read so far, e.g. 512000 of 1024000 bytes gives 50.
                    progress = (int) (((float) count / length) * 100);
                    // Limits notification refreshes to one per 800 ms, because isFastClick returns
                    // true for calls inside that window.
                    if (!isFastClick()) {
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                    }
                    // A read of -1 marks end of stream; if the network is gone, the loop also ends
                    // after a positive read, and those last bytes are not written.
                    if (numread <= 0 || !NetWorkUtil.isNetworkAvailable(mContext)) {
                        // 读取结束或网络不可用时通知结束
                        if (numread > 0) {
                            // 网络不可用，下载未完成
                            interceptFlag = true;
                        }
                        // Posting DOWN_OVER here lets the main thread either offer install or
                        // delete the file, and reset isload.
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }

                    fos.write(buf, 0, numread);
                } while (!interceptFlag);
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                interceptFlag = true;
                mHandler.sendEmptyMessage(DOWN_OVER);
            } catch (IOException e) {
                e.printStackTrace();
                // Any I/O failure, including a 30-second connect or read timeout, marks the
                // download aborted so DOWN_OVER deletes the partial file.
                interceptFlag = true;
                mHandler.sendEmptyMessage(DOWN_OVER);
            }
        }
    };

    /**
     * Bound to the main looper, so notification updates and file deletion run on the UI thread
     * even though the download thread sends the messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE: {
                    // 正在下载
                    builder.setProgress(100, progress, false);
                    mNotificationManager.notify(NotificationID, builder.build());
                    break;
                }
                case DOWN_OVER: {
                    // 下载完成
                    if (!interceptFlag) {
                        downloadSuccess();
                    } else {
                        // Removing the partial file keeps a later instance's installApk from
                        // finding it and launching the installer on it.
                        new File(savePath, apkName).delete();
                    }
                    isload = false;
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void downloadApk() {
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    /**
     * Returns true after launching the installer for an existing file, and false when the file is
     * absent so init downloads it.
     */
    private Boolean installApk() {

        File apkfile = new File(savePath, apkName);
        if (!apkfile.exists()) {
            return false;
        }

        Intent i = new Intent("android.intent.action.VIEW");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.fromFile(apkfile),
                "application/vnd.android.package-archive");
        mContext.startActivity(i);
        return true;
    }

    /**
     * Exceptions are swallowed, and a false result from mkdirs is ignored.
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns a downloads folder on the first listed volume whose free space is at least fileSize,
     * else the app's files directory if internal free space is strictly larger, else null; a size
     * of -1 from StorageUtil never qualifies.
     */
    private File autoSelStorageSpace(int fileSize) {
        StorageList sl = new StorageList(mContext);
        String[] vp = sl.getVolumePaths();
        File fileSaveDir = null;
        for (String aVp : vp) {
            long size = StorageUtil.getAvailableExternalMemorySizeByPath(mContext, aVp);
            if (size != -1 && size >= fileSize) {
                fileSaveDir = new File(aVp, "downloads");
                break; // 找到后立即退出。
            }
        }

        if (fileSaveDir == null)
        {
            if (StorageUtil.getAvailableInternalMemorySize() > fileSize) {
                fileSaveDir = mContext.getFilesDir();
            }
        }
        return fileSaveDir;
    }


    /**
     * Returns true within 800 ms of the last accepted call, and only a false result moves
     * lastClickTime; calls at 0, 500 and 900 ms return false, true, false.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
