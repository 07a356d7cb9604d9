/*
 * Runs network jobs chosen by the intent action. Callers use startService(context, action) to
 * build an explicit intent for this service. The getap action runs GetAp.getNetType on a new
 * thread. The connect action calls NetWorkUtil.autoConnectWifi, and the device-info action asks
 * StatisticsManager to upload device info. The ssid action, and any unknown action, does nothing.
 */
package com.garlevel.app.simple.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.garlevel.app.simple.manager.StatisticsManager;
import com.garlevel.app.simple.net.http.GetAp;
import com.garlevel.app.simple.utils.NetWorkUtil;

public class NetworkService extends Service {
	public static final String NETWORK_ACTION_GETAP = "network_action_getap";
	public static final String NETWORK_ACTION_GETSSID = "network_action_get_ssid";
	public static final String NETWORK_STATE_ISLIANLIAN = "network_state_islianlian";
	public static final String NETWORK_ACTION_CONNECT_GARLEVEL = "network_action_connect_garlevel";
	public static final String NETWORK_ACTION_DOUPLOAD_DEVICEINFO = "network_action_doupload_deviceinfo";
	/**
	 * The GetAp singleton is fetched once, when the service object is constructed.
	 */
	private GetAp getAp = GetAp.getInstance();

	public static void startService(Context context, String action) {
		Intent intent = new Intent();
		intent.setClass(context, NetworkService.class);
		intent.setAction(action);
		startService(context, intent);
	}

	public static void startService(Context context, Intent intent) {
		context.startService(intent);
	}

	private void connectGarleVel(Intent intent) {
		NetWorkUtil.autoConnectWifi(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// The system can restart a sticky service with a null intent. In that case there is
		// nothing to run, and the service is not kept sticky.
		if (intent == null) {
			return START_NOT_STICKY;
		}
		String action = intent.getAction();
		if (NETWORK_ACTION_GETAP.equals(action)) {
			getNetType();
		} else if (NETWORK_ACTION_CONNECT_GARLEVEL.equals(action)) {
			connectGarleVel(intent);
		} else if (NETWORK_ACTION_DOUPLOAD_DEVICEINFO.equals(action)) {
			StatisticsManager.onUploadDeviceInfo(this);
		} else if (NETWORK_ACTION_GETSSID.equals(action)) {
		}
		// START_STICKY asks the system to recreate the service after it is killed. That recreation
		// delivers the null intent handled above.
		return START_STICKY;
	}

	private void getNetType() {
		// Each getap request starts its own thread, so overlapping requests run at the same time
		// instead of in a queue.
		new Thread(new Runnable() {

			@Override
			public void run() {
				getAp.getNetType(NetworkService.this);
			}
		}).start();
	}
}
