/*
 * Logs the user in with phone number and password, and links to registration and password
 * recovery. The phone field is prefilled from the stored user's number. Login goes through
 * UserUtils.onLogin; on success the screen sets RESULT_OK, finishes, starts NetworkService and
 * sends a broadcast. Leaving by back or the title bar notifies LoginWatchedImp watchers with null,
 * and a RESULT_OK from FindPwdActivity closes this screen as well.
 */
package com.garlevel.app.simple.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.LoginWatchedImp;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.BroadcastUtils;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements
		View.OnClickListener {

	public static final int REQUEST_CODE = 0x123;
	@ViewInject(R.id.login)
	private Button mLoginBtn;

	@ViewInject(R.id.mobile_no)
	private EditText mPhoneET;

	@ViewInject(R.id.password)
	private EditText mPwdET;

	@ViewInject(R.id.regist)
	private TextView mRegistTV;

	@ViewInject(R.id.forget_pwd)
	private TextView mForgetPwdTV;
	
	@ViewInject(R.id.login_activity_titlebar)
	private CommonTitle mTitleBar;

	/**
	 * The caller receives this screen's result under request code 1.
	 */
	public static void show(Activity activity) {
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ViewUtils.inject(this);
		updateTitlebar();
		// The field is prefilled only when a number is stored, so a first login starts empty.
		if(!StringUtil.isEmpty(UserUtils.getInstance().getCellnumber())) {
			mPhoneET.setText(UserUtils.getInstance().getCellnumber());
		}
	}

	@OnClick({ R.id.login, R.id.regist,  R.id.forget_pwd })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login:
				login();
				break;
			case R.id.regist:
				gotoActivity(RegisterActivity.class);
				break;
			case R.id.forget_pwd:
				// Started for a result, so onActivityResult can close this screen after a reset.
				FindPwdActivity.show(getContext(), FindPwdActivity.REQUEST_CODE);
				break;
		}
	}

	private void login() {
		String cellnumber = mPhoneET.getText().toString();
		String password = mPwdET.getText().toString();
		// Only emptiness is checked here, phone first; nothing is sent until both fields are
		// filled.
		if (TextUtils.isEmpty(cellnumber)) {
			ToastUtil.shortToast(R.string.toast_please_input_phone);
		} else if (TextUtils.isEmpty(password)) {
			ToastUtil.shortToast(R.string.toast_please_input_password);
		} else {
			showLoadingDialog();
			UserUtils.onLogin(getContext(), cellnumber, password, new JsonListener<JSONObject>() {
				@Override
				public void getResult(JSONObject result) {
					dismissLoadingDialog();
					// 登录成功
					LoginActivity.this.setResult(RESULT_OK);
					// finish() only schedules closing, so the service start and broadcast below
					// still run.
					LoginActivity.this.finish();
					NetworkService.startService(LoginActivity.this, "network_action_getap");
					BroadcastUtils.sendBroadcast("com.garlevel.app.MESSAGE_CUSTOM_DIALOG_DISMISS_ACTION");
				}



				@Override
				public void getError(String errorMsg) {
					// A failed login only closes the dialog; this method shows no message.
					dismissLoadingDialog();
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Watchers receive null after a back press, as with the title bar's left button; a
		// successful login does not notify them here.
		LoginWatchedImp.getInstance().notifyWatchers(null);
	}

	@Override
	public void updateTitlebar() {
		mTitleBar.setTitleText("用户登录");
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
			
			@Override
			public void onRightClicked(View parent, View v) {
			}
			
			@Override
			public void onRight2Clicked(View parent, View v) {
			}
			
			@Override
			public void onLeftClicked(View parent, View v) {
				//返回
				LoginActivity.this.finish();
				LoginWatchedImp.getInstance().notifyWatchers(null);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results act; a cancelled reset keeps this screen open.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// A completed reset has already stored the user in FindPwdActivity, so the login
				// screen closes too.
				case FindPwdActivity.REQUEST_CODE:
					finish();
					break;
			default:
				break;
			}
		}
	}
}
