/*
 * Feedback form that runs in one of two modes, chosen by whether an OnlineServiceInfo arrives
 * under the "info_key" extra. Without it (general feedback) the form offers one free contact field
 * plus phone and online-service entries. With it (opened from a problem) the form shows the
 * problem name and a name/phone section, and the phone is required. submit validates the fields,
 * disables the button and sends the request through ApiManager. The shared listener re-enables the
 * button on every outcome and, only on success, clears the text and closes the screen.
 */
package com.garlevel.app.simple.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.api.ApiManager;
import com.garlevel.app.simple.api.JsonListener;
import com.garlevel.app.simple.bean.OnlineServiceInfo;
import com.garlevel.app.simple.manager.ActivitiesManager;
import com.garlevel.app.simple.manager.IntentManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.utils.VerifyUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

	/********************* 视图 ***********************/
	@ViewInject(R.id.problem)
	private TextView mProblemView;
	@ViewInject(R.id.prompt_submit)
	private TextView mPromptSubmitView;
	@ViewInject(R.id.content)
	private EditText mContentEdit;
	@ViewInject(R.id.content_count)
	private TextView mContentCountView;
	@ViewInject(R.id.contact_name)
	private EditText mContactNameEdit;
	@ViewInject(R.id.contact_phone)
	private EditText mContactPhoneEdit;
	@ViewInject(R.id.contact_way)
	private EditText mContactWayEdit;
	@ViewInject(R.id.call_layout)
	private LinearLayout mCallLayout;
	@ViewInject(R.id.online_service_layout)
	private LinearLayout mOnlineServiceLayout;
	@ViewInject(R.id.submit)
	private Button mSubMitButton;
	@ViewInject(R.id.title_layout)
	private CommonTitle mTitleBar;
	@ViewInject(R.id.contact_layout)
	private LinearLayout mContactLayout;

	/********************* data ***********************/
	private OnlineServiceInfo mOnlineServiceInfo;

	public static void show(Context context) {
		IntentManager.startActivity(context, FeedbackActivity.class);
	}

	/**
	 * The info travels as a Serializable extra under "info_key", which init reads back to pick the
	 * problem mode.
	 */
	public static void show(Context context, OnlineServiceInfo onlineServiceInfo) {
		IntentManager.startActivity(context, new Intent(context, FeedbackActivity.class).putExtra("info_key",
				onlineServiceInfo));
	}

	/********************* 生命周期 ***********************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		ViewUtils.inject(this);
		updateTitlebar();
		init();
	}

	/********************* 方法 ***********************/

	private void init() {
		// Null when opened through the one-argument show, which selects general-feedback mode.
		mOnlineServiceInfo = (OnlineServiceInfo) getIntent().getSerializableExtra("info_key");

		if (mOnlineServiceInfo == null) { // 意见反馈来的
			mProblemView.setVisibility(View.GONE);
			mContactWayEdit.setVisibility(View.VISIBLE);
			mContactLayout.setVisibility(View.GONE);
			mPromptSubmitView.setVisibility(View.GONE);
			mCallLayout.setVisibility(View.VISIBLE);
			mOnlineServiceLayout.setVisibility(View.VISIBLE);
		} else { // 问题列表来的
			mProblemView.setVisibility(View.VISIBLE);
			mContactWayEdit.setVisibility(View.GONE);
			mContactLayout.setVisibility(View.VISIBLE);
			mPromptSubmitView.setVisibility(View.VISIBLE);
			mCallLayout.setVisibility(View.GONE);
			mOnlineServiceLayout.setVisibility(View.GONE);
			mProblemView.setText(getString(R.string.format_problem, mOnlineServiceInfo.getName()));
		}
		mContentEdit.addTextChangedListener(new TextWatcher() {
			CharSequence temp;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				temp = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Updates the counter after every edit with the current text length in chars.
				mContentCountView.setText(String.valueOf(s.length()));
			}
		});
	}

	/**
	 * xUtils binds these three view ids to this method, so no listeners are set by hand.
	 */
	@OnClick({ R.id.submit, R.id.online_service_layout, R.id.call_layout })
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit: // 提交建议
			submit();
			break;
		case R.id.online_service_layout: // 在线客服
			OnlineServiceActivity.show(getContext());
			break;
		case R.id.call_layout: // 拨打客服电话

			// ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
			Uri uri = Uri.parse("tel:4000000000");
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void updateTitlebar() {
		mTitleBar.setTitleText("建议反馈");
		mTitleBar.setOnTitleClickListener(new CommonTitle.TitleClickListener() {
			@Override
			public void onRightClicked(View parent, View v) {

			}

			@Override
			public void onRight2Clicked(View parent, View v) {

			}

			@Override
			public void onLeftClicked(View parent, View v) {
				finish();
			}
		});
	}

	/** 意见反馈提交操作 */
	private void submit() {
		// problem_id stays null in general mode, and the contact comes from the free field there
		// but from the phone field in problem mode.
		String problem_id = null;
		String content = mContentEdit.getText().toString();
		String link_man = mContactNameEdit.getText().toString();
		String contact = null;
		String contact_not_null = null;
		if (mOnlineServiceInfo != null) {
			problem_id = String.valueOf(mOnlineServiceInfo.getId());
			contact = mContactPhoneEdit.getText().toString();
			contact_not_null = "手机号码不能为空";
		} else {
			contact = mContactWayEdit.getText().toString();
			contact_not_null = "联系方式不能为空";
		}

		// Checks run in order and stop at the first failure. The contact is required only in
		// problem mode, so general feedback may be sent with an empty contact.
		if (TextUtils.isEmpty(mContentEdit.getText())) {
			ToastUtil.shortToast("建议内容不能为空");
		} else if (!VerifyUtil.isSuggestText(mContentEdit.getText().toString())) {
			ToastUtil.shortToast("建议内容不能少于5个字");
		} else if (mOnlineServiceInfo != null && TextUtils.isEmpty(contact)) {
			ToastUtil.shortToast(contact_not_null);
		} else {
			showLoadingDialog();
			// The button stays disabled until one of the listener callbacks runs, which keeps a
			// second submit from starting while one is pending.
			mSubMitButton.setEnabled(false);
			ApiManager.getInitialize(1).requestCommentSuggest(problem_id, content, link_man, contact,
					DeviceUtil.getDeviceid(), DeviceUtil.getOS(), DeviceUtil.getPlatformOsVersion(),
					DeviceUtil.versionName(getContext()), DeviceUtil.getNetWorkType(), APUtils.getApSn(),
					mCommentSuggestJsonListener);
		}

	}

	/**
	 * Every callback dismisses the loading dialog and re-enables submit; failure and error show no
	 * message and keep the typed text for another try.
	 */
	JsonListener mCommentSuggestJsonListener = new JsonListener() {
		@Override
		public void onSuccess(Object object) {
			dismissLoadingDialog();
			mContentEdit.getText().clear();
			mSubMitButton.setEnabled(true);
			ToastUtil.shortToast("提交成功");
			// In problem mode a successful submit also opens the main activity with argument 0
			// before this screen finishes.
			if (mOnlineServiceInfo != null)
				ActivitiesManager.showMainActivity(getContext(), 0);
			finish();
		}

		public void onFail(JSONObject jsonObject) {
			dismissLoadingDialog();
			mSubMitButton.setEnabled(true);
		};

		public void onError(VolleyError v) {
			dismissLoadingDialog();
			mSubMitButton.setEnabled(true);
		};
	};
}
