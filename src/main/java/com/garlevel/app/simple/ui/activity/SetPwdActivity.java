/*
 * Completes registration by choosing a password for the phone number and code handed over by
 * RegisterActivity. The register click runs local checks in a fixed order. Only when all of them
 * pass does it send one GET request with the number, the password passed through MD5Util.str2md5,
 * the device id, the code, a fixed invitation code "0" and the access point serial. The screen
 * closes only when the response parses into a User. The agreement view opens
 * RegistAgreementActivity.
 */
package com.garlevel.app.simple.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.utils.APUtils;
import com.garlevel.app.simple.utils.DeviceUtil;
import com.garlevel.app.simple.utils.JsonTools;
import com.melritix.toolkit.utils.MD5Util;
import com.garlevel.app.simple.utils.ToastUtil;
import com.garlevel.app.simple.utils.VerifyUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.setpwd_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.new_pwd_et)
    private EditText mPwd1ET;

    @ViewInject(R.id.new_pwd2_et)
    private EditText mPwd2ET;

    @ViewInject(R.id.agreement_checkbox)
    private CheckBox mAgreementCB;

    @ViewInject(R.id.register_bt)
    private Button mRegisterBtn;

    @ViewInject(R.id.agreement)
    private TextView mAgreeTV;

    private String mPwd1;

    private String mPwd2;

    /**
     * Filled from the Intent extras in onCreate and sent unchanged in registRequest; if the screen
     * is started without them, they stay null.
     */
    private String cellnumber;

    private String valicode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("SetPwdActivity==============onCreate");
        setContentView(R.layout.activity_setpwd);
        ViewUtils.inject(this);
        updateTitlebar();
        cellnumber = getIntent().getStringExtra("cellnumber");
        valicode = getIntent().getStringExtra("valicode");

        // Clicks on this view reach onClick through its id by way of the @OnClick binding above.
        mAgreeTV.setText(Html.fromHtml("<a href=''>注册协议</a>"));
    }

    @Override
    @OnClick({R.id.register_bt, R.id.agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_bt:
                regist();
                break;
            case R.id.agreement:
                gotoActivity(RegistAgreementActivity.class);
                break;
        }
    }

    private void regist() {
        // The order of the checks decides which message appears: empty fields first, then
        // VerifyUtil.isLoginPwd on each password, then equality, then the agreement checkbox. For
        // example, two different non-empty passwords that both pass isLoginPwd stop at the
        // equality check, even when the box is unchecked.
        if (TextUtils.isEmpty(mPwd1ET.getText()) || TextUtils.isEmpty(mPwd2ET.getText())) {
            ToastUtil.shortToast("密码不能为空");
        } else if (!(VerifyUtil.isLoginPwd(mPwd1ET.getText().toString())) || !(VerifyUtil.isLoginPwd(mPwd2ET.getText().toString()))) {
            ToastUtil.shortToast("密码不能小于6位");
        } else if (!mPwd1ET.getText().toString().equals(mPwd2ET.getText().toString())) {
            ToastUtil.shortToast("密码不一致");
        } else if (!mAgreementCB.isChecked()) {
            ToastUtil.shortToast("请勾选协议");
        } else {
            registRequest();
        }
    }

    private void registRequest() {
        // Only mPwd1ET is read here; it matches mPwd2ET because regist checked equality just
        // before calling this.
        String registUrl = UrlUtils.getGetUrl(HttpUrlManager.getInstance().regist(), "cellnumber", cellnumber, "password", MD5Util.str2md5(mPwd1ET.getText().toString()), "deviceid", DeviceUtil.getDeviceid(), "valicode", valicode, "invitation_code", "0", "sn", APUtils.getApSn());
        RequestManager.instance().addRequest(this, registUrl, new JsonListener<JSONObject>() {
            @Override
            public void getResult(JSONObject t) {
                // JsonTools turns the JSON object into a User; a null result leaves the screen
                // open and shows no message.
                User user = JsonTools.getObject(t.toString(), User.class);
                if (user != null) {
                    ToastUtil.shortToast("注册成功");
                    finish();
                }
            }

            @Override
            public void getError(String errorMsg) {
                // The server's error text is shown as given.
                ToastUtil.shortToast(errorMsg);
            }
        });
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

}
