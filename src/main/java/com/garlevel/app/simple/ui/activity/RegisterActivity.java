/*
 * Drives the first registration step, where the user enters a phone number and a verification
 * code. Tapping get-code validates the number and requests a code. On an empty result it posts to
 * a main-looper Handler, which disables the button and starts a 60-second GetCodeTimer; the ticks
 * show the seconds left and onFinish enables the button again. Tapping next validates the number
 * and the code and asks the server to check them. On an empty result it opens SetPwdActivity with
 * both values and closes this screen.
 */
package com.garlevel.app.simple.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.StringUtil;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.utils.VerifyUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.register_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.register_phone_et)
    private EditText mPhoneET;

    @ViewInject(R.id.register_get_code_bt)
    private Button mGetVerifyCodeBtn;

    @ViewInject(R.id.register_verify_code_et)
    private EditText mVerifyCodeET;

    @ViewInject(R.id.register_next_bt)
    private Button mNextBtn;

    /**
     * Bound to the main looper, so the button changes and the timer start run on the UI thread
     * whatever thread the request callback uses; the message content is ignored.
     */
    private Handler getCheckCodeHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            ToastUtil.shortToast("验证码已发送");
            // 置为不可用， 并且 开始计时
            mGetVerifyCodeBtn.setBackgroundResource(R.drawable.button_line_background_disable);
            // Making the button unclickable blocks new code requests until GetCodeTimer.onFinish
            // makes it clickable again.
            mGetVerifyCodeBtn.setClickable(false);
            // 60000 ms in total with a tick every 1000 ms, so the label counts down once per
            // second for one minute.
            new GetCodeTimer(60000, 1000).start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ViewUtils.inject(this);
        updateTitlebar();
    }

    @Override
    @OnClick({R.id.register_get_code_bt, R.id.register_next_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_get_code_bt:
                // The number is validated inside getVerifiedCode, not here.
                getVerifiedCode(mPhoneET.getText().toString());
                break;
            case R.id.register_next_bt:
                // Continues only when VerifyUtil accepts both the number and the code. They are
                // checked in that order, so the phone message is the one shown when both are bad.
                if (!VerifyUtil.isMobileNO(mPhoneET.getText().toString())) {
                    ToastUtil.shortToast("请输入有效的手机号码");
                } else if (!VerifyUtil.isVerifyCode(mVerifyCodeET.getText().toString())) {
                    ToastUtil.shortToast("请输入有效的验证码");
                } else {
                    next();
                }
                break;
        }
    }

    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("注册");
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

    private void next() {
        // type "0" matches the value sent when the code was requested; valicode carries the code
        // the user typed.
        String getCodeUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().getRegistCheckNext(), "cellnumber", mPhoneET.getText().toString(), "type", "0", "valicode", mVerifyCodeET.getText().toString());
        RequestManager.instance().addRequest(this, getCodeUrl, new JsonListener<String>() {
            @Override
            public void getResult(String t) {
                // An empty result string counts as success; a non-empty result does nothing, with
                // no toast shown.
                if (StringUtil.isEmpty(t)) {
                    System.out.println("getResult==gosetpw========");
                    Intent intent = new Intent(RegisterActivity.this, SetPwdActivity.class);
                    // These extra keys are the ones SetPwdActivity reads in onCreate, so the two
                    // must stay in step.
                    intent.putExtra("cellnumber", mPhoneET.getText().toString());
                    intent.putExtra("valicode", mVerifyCodeET.getText().toString());
                    gotoActivity(intent);
                    // finish removes this step from the back stack, so backing out of
                    // SetPwdActivity does not come back here.
                    finish();
                }
            }

            @Override
            public void getError(String errorMsg) {
                // Empty error messages are dropped silently instead of being toasted.
                if (!StringUtil.isEmpty(errorMsg)) {
                    ToastUtil.shortToast(errorMsg);
                }
            }
        });
    }

    private void getVerifiedCode(String cellNumber) {
        if (VerifyUtil.isMobileNO(cellNumber)) {
            String getCodeUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().getCode(), "cellnumber", cellNumber, "type", "0");
            RequestManager.instance().addRequest(this, getCodeUrl, new JsonListener<String>() {
                @Override
                public void getResult(String t) {
                    // Same rule as in next: only an empty result starts the countdown through the
                    // handler.
                    if (StringUtil.isEmpty(t)) {
                        getCheckCodeHandler.sendEmptyMessage(0);
                    }
                }

                @Override
                public void getError(String errorMsg) {
                    if (!StringUtil.isEmpty(errorMsg)) {
                        ToastUtil.shortToast(errorMsg);
                    }
                }
            });
        } else {
            ToastUtil.shortToast("请输入有效的手机号码");
        }
    }

    /**
     * Counts down the resend wait on mGetVerifyCodeBtn, which it reaches through the enclosing
     * Activity.
     */
    class GetCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public GetCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 59400 ms left shows as 59.
            mGetVerifyCodeBtn.setText((millisUntilFinished / 1000) + "秒后重试");
            mGetVerifyCodeBtn.setTextColor(getResources().getColor(R.color.darkgray));
        }

        @Override
        public void onFinish() {
            mGetVerifyCodeBtn.setText("获取验证码 ");
            mGetVerifyCodeBtn.setTextColor(getResources().getColor(R.color.text_color_blue));
            mGetVerifyCodeBtn.setBackgroundResource(R.drawable.button_line_background);
            // Restores the label, color, background and clickability that the handler and onTick
            // changed, which allows a new code request.
            mGetVerifyCodeBtn.setClickable(true);
        }

    }

}
