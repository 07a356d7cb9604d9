/*
 * Android helpers around packages and screen units: launch, install and uninstall apps through
 * intents, read PackageInfo for an installed package or an APK file, read a channel name from
 * manifest meta-data, and convert between dp and px. installApp first uses chmod to make an APK
 * inside the app's private files directory readable, then builds the file URI. The uninstall
 * monitor looks up the Android user serial by reflection on API 17 and above and passes it, with
 * this app's APK path, to the native beginMonitor after a delay.
 */
package com.garlevel.app.simple.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppUtil {
    public static final String TAG = AppUtil.class.getSimpleName();

	public static void openApp(Context c, String pkgName) {
		PackageManager pm = c.getPackageManager();
		// getLaunchIntentForPackage returns null for a package that is not installed or has no
		// launcher activity; that case is logged and nothing starts.
		Intent intent = pm.getLaunchIntentForPackage(pkgName);
		if (intent == null) {
			Log.e(TAG, "no launch intent for " + pkgName);
			return;
		}
		c.startActivity(intent);
	}

	public static void installApp(File file, Context c) {
		// The file goes through checkFileFromPhoneMemory first, so an APK in private storage has
		// readable permissions before the installer receives its file URI.
		Uri uri = Uri.fromFile(checkFileFromPhoneMemory(file, c));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		c.startActivity(intent);
	}

    public static File checkFileFromPhoneMemory(File file, Context c) {
        String filesDirPath = c.getFilesDir().getAbsolutePath();
        String filePath = file.getAbsolutePath();
        // Only a path that contains the private files directory path gets new permissions; any
        // other file is returned unchanged.
        if( filePath.contains(filesDirPath)){
            try {
                // Mode 711 lets other users enter the directory without listing it, and 644 lets
                // them read the file, which the installer process needs because it runs as a
                // different user.
                Runtime.getRuntime().exec("chmod 711 " + filesDirPath);
                Runtime.getRuntime().exec("chmod 644 " + filePath);
                file = new File(filesDirPath, file.getName() );
            } catch (IOException e) {
                // If exec throws, the reassignment below is skipped and the original File is
                // returned.
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void unInstallApp(String pkgName, Context c){
        // The "package:" scheme names the app to remove, and the system asks the user to confirm
        // before uninstalling.
        Uri packageURI = Uri.parse("package:" + pkgName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        c.startActivity(uninstallIntent);
    }

    public static PackageInfo getAppInfoByPath(Context context, String archiveFilePath) {
        // A null or empty path returns null without calling PackageManager; getPackageArchiveInfo
        // also returns null for a file it cannot parse.
        if (!StringUtil.isEmpty(archiveFilePath)) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
            return pkgInfo;
        }else{
            return null;
        }
    }

    public static PackageInfo getAppInfoByName(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // GET_ACTIVITIES also fills in the activities array; for a package that is not
            // installed, the exception is logged and null is returned.
            packageInfo = pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Implemented in native code; this class only passes it the four strings built in
     * setUninstallMonitor.
     */
    private native static void beginMonitor(String userSerial, String webUrl, String monitorFileDir, String apkPath);

    /**
     * Volatile, so a check on another thread sees the value set by the delayed runnable.
     */
    public static volatile boolean isMonitorStarted = false;

    public static void setUninstallMonitor(final Context ctx) {
        // The runnable runs on the main looper 2000 ms after the call, and the flag is set only
        // after beginMonitor returns.
        if (!isMonitorStarted) {
            Handler handler = new Handler(ctx.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationInfo appInfo = ctx.getApplicationInfo();
                    Log.i("apk path", appInfo.sourceDir);
                    String webUrl = "http://mobileapi.example/h5/app_h5/uninstallSurvey.html";
                    String monitorFileDir = "/data/data/com.garlevel.app";
                    // Process.myUserHandle and UserManager.getSerialNumberForUser exist from API
                    // 17, so below that level the serial is passed as null.
                    if (Build.VERSION.SDK_INT < 17) {
                        beginMonitor(null, webUrl, monitorFileDir,  appInfo.sourceDir);
                    } else {
                        beginMonitor(getUserSerial(ctx), webUrl, monitorFileDir,  appInfo.sourceDir);
                    }
                    isMonitorStarted = true;
                }
            }, 2000);
        }
    }

    private static String getUserSerial(Context ctx) {
        Object userManager = ctx.getSystemService(Context.USER_SERVICE);
        if (userManager == null) {
            Log.e(TAG, "userManager not exsit !!!");
            return null;
        }
        try {
            // Both methods are reached by reflection, and the long serial is turned into a decimal
            // string; for example, a serial of 10 becomes "10".
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle", (Class<?>[]) null);
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class, (Object[]) null);
            Method getSerialNumberForUser = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            long userSerial = (Long) getSerialNumberForUser.invoke(userManager, myUserHandle);
            return String.valueOf(userSerial);
        } catch (NoSuchMethodException e) {
            // Each reflection failure is logged and results in null, the same value passed below
            // API 17.
            Log.e(TAG, "", e);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "", e);
        }
        return null;
    }

    public static final String KEY_UMENG_CHANNEL = "UMENG_CHANNEL";

    public static String getUmengChannel(Context ctx) {
        String channel = null;
        try {
            // metaData is null when the manifest declares no meta-data, so the
            // NullPointerException catch covers that case; a missing key simply gives null.
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            channel = ai.metaData.getString(KEY_UMENG_CHANNEL);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        return channel;
    }

    /**
     * 根据手机的分辨率从 dip(像素) 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: at
        // density 1.5, 11 dp gives 16.5 + 0.5 = 17.0, so 17 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 的单位 转成为 dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 33 px at density 2.0 gives 16.5 + 0.5 = 17.0, so
        // 17 dp.
        return (int) (pxValue / scale + 0.5f);
    }


}
