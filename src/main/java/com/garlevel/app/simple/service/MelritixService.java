/*
 * Schedules one-shot reminder notifications on a single Timer. Creating the service queues a
 * first-enter reminder after 3 hours and a speed-card reminder after 5 minutes. Each start while
 * MainActivity.isLive is false also queues a first-exit reminder after 2 hours. Every reminder
 * checks its own SPManager flag and sets it before posting. This means each notification appears
 * at most once while the flag stays stored. The reminders open FeedbackActivity, MainActivity or
 * SpeedCardActivity, using notification ids 1000, 1001 and 1002.
 */
package com.garlevel.app.simple.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.score.activity.SpeedCardActivity;
import com.garlevel.app.simple.ui.activity.FeedbackActivity;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.NotificationHelper;
import com.garlevel.app.simple.wxapi.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MelritixService extends Service {

	/**
	 * A Timer runs all of its tasks on one background thread, one after another.
	 */
	private Timer mTimer = new Timer();
	private TimerTask mFirstEnterTask = new TimerTask() {
		@Override
		public void run() {
			try {
				firstEnter(MelritixService.this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * A TimerTask can be scheduled only once, so this instance runs at most once per service
	 * instance.
	 */
	private TimerTask mFirstExitTask = new TimerTask() {

		@Override
		public void run() {
			try {
				firstExit(MelritixService.this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private TimerTask mFirstEnterAboutSpeedTask = new TimerTask() {

		@Override
		public void run() {
			firstEnterAboutSpeed(MelritixService.this);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		beginFirstEnter();
		beginFirstEnterAboutSpeed();

	}

	private void beginFirstEnter() {
		try {
			// notify after 3 hours
			mTimer.schedule(mFirstEnterTask, 3 * 60 * 60 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void beginFirstExit() {
		try {
			// 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours. A second schedule of the same
			// task throws IllegalStateException, which is caught here, so only the first onStart
			// that reaches this method takes effect.
			mTimer.schedule(mFirstExitTask, 2 * 60 * 60 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void beginFirstEnterAboutSpeed() {
		try {
			// 5 * 60 * 1000 = 300,000 ms, which is five minutes.
			mTimer.schedule(mFirstEnterAboutSpeedTask, 5 * 60 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void firstEnter(Context context) {
		// The flag is set before the notification is posted, so even a failure while posting does
		// not cause a repeat.
		if (!SPManager.getFirstEnterApp(context)) {
			SPManager.setFirstEnterApp(context, true);
			Intent intent = new Intent();
			intent.setClass(context, FeedbackActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NotificationHelper.showNotifyById(context,
					getString(R.string.app_name),
					getString(R.string.firstenterapp_notify), intent, 1000);
		}
	}

	private void firstExit(Context context) {
		if (!SPManager.getFirstExitApp(context)) {
			SPManager.setFirstExitApp(context, true);
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NotificationHelper.showNotifyById(context,
					getString(R.string.app_name),
					getString(R.string.firstexitapp_notify), intent, 1001);
		}
	}

	private void firstEnterAboutSpeed(Context context) {
		// The reminder is skipped if it was shown before or if speed is unavailable. A logged-in
		// user who already has speed is also skipped. Logged-out users go on to the notification.
		if (SPManager.getFirstEnterAboutSpeed(context)) {
			return;
		}
		if (!APUtils.isSpeedAvailable()) {
			return;
		}
		if (UserUtils.getInstance().isLogin()) {
			if (!UserUtils.getInstance().isLogin()) {
				return;
			}
			if (UserUtils.getInstance().isSpeed()) {
				return;
			}
		}
		SPManager.setFirstEnterAboutSpeed(context, true);
		Intent intent = new Intent();
		intent.setClass(context, SpeedCardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The stored HOSPITAL_TOTAL_SIZE string, or "" if it is missing, is formatted into the
		// notification text.
		String time = SPManager
				.getInitialize(context)
				.getSharedPreferences()
				.getString(SPManager.HOSPITAL_TOTAL_SIZE, "");
		NotificationHelper.showNotifyById(context,
				getString(R.string.app_name),
				getString(R.string.firstenteraboutspeed_notify, time), intent,
				1002);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		System.out.println("melritixService-----------------onStart");
		if (!MainActivity.isLive) {
			beginFirstExit();
		}
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("melritixService-----------------onStartCommand");
		// The base Service.onStartCommand calls onStart, which is where the first-exit reminder
		// gets scheduled.
		return super.onStartCommand(intent, flags, startId);
	}
}
