/*
 * Resets a forgotten password in two steps: the user requests an SMS code for a phone number, then
 * submits phone, code and new password together. Both steps send GET requests through
 * RequestManager. When the code request returns an empty result string, a main-thread Handler
 * disables the code button and starts a 60-second GetCodeTimer; its ticks update the button text
 * and its finish restores the button. A successful reset stores the returned User with the hashed
 * password in UserUtils, sets RESULT_OK and finishes, and LoginActivity uses that result to close
 * itself too.
 */
package com.garlevel.app.simple.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.JsonTools;
import com.melritix.toolkit.utils.MD5Util;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.utils.VerifyUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class FindPwdActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Callers pass this to show; LoginActivity matches it in onActivityResult so it can close once
	 * a reset succeeds.
	 */
	public static final int REQUEST_CODE = 0x11;

	@ViewInject(R.id.find_pwd_get_code_bt)
	private Button mGetVerifyCodeBtn;

	@ViewInject(R.id.find_pwd_next_bt)
	private Button mNextBtn;

	@ViewInject(R.id.find_pwd_new_pwd_et)
	private EditText mNewPwdET;
	@ViewInject(R.id.find_pwd_phone_et)
	private EditText mPhoneET;
	
	@ViewInject(R.id.find_pwd_activity_titlebar)
	private CommonTitle mTitleBar;

	@ViewInject(R.id.find_pwd_verify_code_et)
	private EditText mVerifyCodeET;
	
	/**
	 * ctx must be an Activity, because the cast is needed for startActivityForResult; any other
	 * Context throws ClassCastException.
	 */
	public static void show(Context ctx, int requestCode) {
		Intent intent = new Intent(ctx, FindPwdActivity.class);
		((Activity) ctx).startActivityForResult(intent, requestCode);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpwd);
		// Fills the @ViewInject fields and binds @OnClick, so it must run after setContentView and
		// before updateTitlebar touches mTitleBar.
		ViewUtils.inject(this);
		updateTitlebar();
	}

	@OnClick({R.id.find_pwd_get_code_bt, R.id.find_pwd_next_bt })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.find_pwd_get_code_bt:
			getVerifiedCode(mPhoneET.getText().toString());
			break;
		case R.id.find_pwd_next_bt:
			// The checks run in the order phone, code, password; the first failure shows its toast
			// and breaks, so next() runs only when all three pass.
			if(!VerifyUtil.isMobileNO(mPhoneET.getText().toString())) {
				ToastUtil.shortToast("请输入有效的手机号码");
				break;
			} else if(!VerifyUtil.isVerifyCode(mVerifyCodeET.getText().toString())) {
				ToastUtil.shortToast("请输入有效的验证码");
				break;
			} else if(!VerifyUtil.isLoginPwd(mNewPwdET.getText().toString())) {
				ToastUtil.shortToast("请输入有效的密码");
				break;
			}
			next();
			break;
		}
	}

	@Override
	public void updateTitlebar() {
		mTitleBar.setTitleText("找回密码");
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
			
			@Override
			public void onRightClicked(View parent, View v) {
			}
			
			@Override
			public void onRight2Clicked(View parent, View v) {
			}
			
			@Override
			public void onLeftClicked(View parent, View v) {
				FindPwdActivity.this.finish();
			}
		});
	}
	
	private void next() {
		showLoadingDialog();
		// Only the MD5 digest is sent in the request and later kept on the User; the typed text is
		// passed only to MD5Util.
		final String pwd = MD5Util.str2md5(mNewPwdET.getText().toString());
		// The three values go as name/value pairs in the query string of a GET URL built by
		// UrlUtils.
		String verifyCodeUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().resetPwd(),
					"cellnumber", mPhoneET.getText().toString(),
						"password", pwd,
						"valicode", mVerifyCodeET.getText().toString());
		RequestManager.instance().addRequest(this, verifyCodeUrl,
				new JsonListener<JSONObject>() {

			@Override
			public void getResult(JSONObject t) {
				dismissLoadingDialog();
				// If JsonTools cannot turn the result into a User, the screen stays open with no
				// toast, though the loading dialog is already gone.
				User user = JsonTools.getObject(t.toString(), User.class);
				if (user != null) {
					// The saved user carries the new digest, so it matches the password just set.
					user.setPassword(pwd);
					UserUtils.getInstance();
					UserUtils.getInstance();
					UserUtils.getInstance().setUser(user);
					ToastUtil.shortToast("找回成功");
					// Tells the caller the reset worked; LoginActivity.onActivityResult finishes
					// on this.
					setResult(RESULT_OK);
					finish();
				}
			}

			@Override
			public void getError(String errorMsg) {
				dismissLoadingDialog();
				// Empty error messages are dropped without a toast.
				if(!StringUtil.isEmpty(errorMsg)) {
					ToastUtil.shortToast(errorMsg);
				}
			}
		});
	}
	
	private void getVerifiedCode(String cellNumber) {
		// The number is validated before any request; an invalid one only shows a toast.
		if(VerifyUtil.isMobileNO(cellNumber)) {
			String getCodeUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().getCode(),
					"cellnumber", cellNumber,
						"type", "1");
			RequestManager.instance().addRequest(this, getCodeUrl,new JsonListener<String>() {
	
					
					@Override
					public void getResult(String t) {
						// The countdown starts only when the result string is empty; a non-empty
						// result does nothing here.
						if(StringUtil.isEmpty(t)) {
							getCheckCodeHandler.sendEmptyMessage(0);
						}
					}
					
					@Override
					public void getError(String errorMsg) {
						if(!StringUtil.isEmpty(errorMsg)) {
							ToastUtil.shortToast(errorMsg);
						}
					}
				});
		} else {
			ToastUtil.shortToast("请输入有效的手机号码");
		}
	}
	
	/**
	 * Bound to the main looper so the toast and button changes run on the UI thread, whatever
	 * thread delivers the network callback.
	 */
	private Handler getCheckCodeHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			ToastUtil.shortToast("验证码已发送");
			//将按钮背景设置成不可用的
			mGetVerifyCodeBtn.setBackgroundResource(R.drawable.button_line_background_disable);
	
			//禁用点击事件
			mGetVerifyCodeBtn.setClickable(false);
			//开始计时
			new GetCodeTimer(60000,1000).start();
		};
	};
	
	/**
	 * An inner class so it can reach mGetVerifyCodeBtn and getResources of the enclosing activity.
	 */
	class GetCodeTimer extends CountDownTimer {

		public GetCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture,countDownInterval);
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division floors the remaining time, e.g. 42500 ms left shows 42.
			mGetVerifyCodeBtn.setText((millisUntilFinished/1000)+"秒后重试");
			mGetVerifyCodeBtn.setTextColor(getResources().getColor(R.color.darkgray));
			
		}
		
		@Override
		public void onFinish() {
			//计时完毕时触发
			mGetVerifyCodeBtn.setText("获取验证码 ");
			mGetVerifyCodeBtn.setTextColor(getResources().getColor(R.color.text_color_blue));
			// Puts back the background the handler replaced; together with the text, colour and
			// clickable reset, this undoes every change from the handler and onTick.
			mGetVerifyCodeBtn.setBackgroundResource(R.drawable.button_line_background);
			//设置可点击
			mGetVerifyCodeBtn.setClickable(true);
		}
		
	}
}
