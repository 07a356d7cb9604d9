/*
 * Observer that passes each Result from an Observable to callBack, either on the notifying thread
 * or through a Handler tied to the thread that built the listener. With a fragment set, statuses 4
 * and 5 are dropped, and status 1 also queues a timeout toast before the data is delivered.
 */
package com.garlevel.app.simple.net;

import android.os.Handler;
import android.os.Message;

import com.garlevel.app.simple.net.https.Result;
import com.garlevel.app.simple.ui.fragment.BaseOldFragment;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.ToastUtil;

import java.util.Observable;
import java.util.Observer;

public abstract class RequestListener implements Observer {

	private boolean isGetDataInUiThread;

	private BaseOldFragment fragment;

	public RequestListener(boolean isGetDataInUiThread) {
		this.isGetDataInUiThread = isGetDataInUiThread;
	}

	public RequestListener(boolean isGetDataInUiThread, BaseOldFragment fragment) {
		this.isGetDataInUiThread = isGetDataInUiThread;
		this.fragment = fragment;
	}

	/**
	 * 请求结果回调
	 * 
	 * @param data
	 */
	public abstract void callBack(Result data);

	@Override
	public void update(Observable observable, Object data) {

		final Result d = (Result) data;

		if (d.getStatus() == 4 || d.getStatus() == 5) {

			if (fragment != null) {
				return;
			}
		}

		switch (d.getStatus()) {

		case 1:

			if (fragment != null) {
				handler.sendEmptyMessage(1);
			}

			break;

		case 401:
			// 登录失败
			if (UserUtils.getInstance().getUser() != null) {
			}
			break;

		default:
			break;

		}

		if (isGetDataInUiThread) {
			Message msg = handler.obtainMessage();
			msg.obj = d;
			msg.sendToTarget();
		} else {
			callBack(d);
		}
	}

	/**
	 * Handler() binds to the Looper of the thread that builds the listener, so construct it on a
	 * thread that has one. Data messages from obtainMessage keep what 0 and reach callBack, while
	 * what 1 only shows the toast.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 1) {
				ToastUtil.shortToast("访问超时");
				return;
			}

			RequestListener.this.callBack((Result) msg.obj);

		}

	};

	/**
	 * Drops queued toasts and results, so callBack is not run for messages that are still pending.
	 */
	public void cancel() {
		handler.removeCallbacksAndMessages(null);
	}
}
