/*
 * Lets a signed-in user change their password. The submit click checks the three fields on the
 * device, and only when they pass does it send one GET request carrying the user id, the token and
 * both passwords passed through MD5Util.str2md5. A loading dialog covers the request and is
 * dismissed in both the success and the error callback. On success the password kept in UserUtils
 * is replaced and the screen closes.
 */
package com.garlevel.app.simple.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.net.UrlUtils;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.net.http.RequestManager;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.UserUtils;
import com.melritix.toolkit.utils.MD5Util;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONArray;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.modify_pwd_activity_titlebar)
    private CommonTitle mTitleBar;

    @ViewInject(R.id.modify_pwd_old_pwd_et)
    private EditText mOldPwdET;

    @ViewInject(R.id.modify_pwd_new_pwd_et)
    private EditText mNewPwdET;

    @ViewInject(R.id.modify_pwd_new_pwd_confirm_et)
    private EditText mNewPwdConfirmET;

    @ViewInject(R.id.modify_pwd_submit_bt)
    private Button mSubmitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypwd);
        // Injection must run after setContentView so the @ViewInject fields and the @OnClick
        // binding find their views; updateTitlebar relies on mTitleBar already being set.
        ViewUtils.inject(this);
        updateTitlebar();
    }

    @Override
    @OnClick(R.id.modify_pwd_submit_bt)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_pwd_submit_bt:
                // Checks run in order and stop at the first failure: any empty field, then a
                // mismatch between new and confirm. TextUtils.equals compares character content,
                // so "abc" against "abd" fails, while two different Editables that both hold "abc"
                // pass.
                if (TextUtils.isEmpty(mOldPwdET.getText()) || TextUtils.isEmpty(mNewPwdConfirmET.getText()) || TextUtils.isEmpty(mNewPwdET.getText())) {
                    ToastUtil.shortToast("密码不能为空");
                } else if (!TextUtils.equals(mNewPwdET.getText(), mNewPwdConfirmET.getText())) {
                    ToastUtil.shortToast("新密码和确认密码不一致");
                } else {
                    changePassword();
                }
                break;
        }
    }


    @Override
    public void updateTitlebar() {
        mTitleBar.setTitleText("修改密码");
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

    private void changePassword() {
        showLoadingDialog();
        // Both the new and the previous password go through MD5Util.str2md5 and are never sent as
        // typed; this Activity is handed to RequestManager together with the URL.
        RequestManager.instance().addRequest(this, UrlUtils.getGetUrl(HttpUrlManager.getInstance().changePwd(), "user_id", UserUtils.getInstance().getUserid(), "token", UserUtils.getInstance().getToken(), "new_pwd", MD5Util.str2md5(mNewPwdET.getText().toString()), "pre_pwd", MD5Util.str2md5(mOldPwdET.getText().toString())),
                new JsonListener<JSONArray>() {

                    @Override
                    public void getResult(JSONArray t) {
                        dismissLoadingDialog();
                        // Stores the same MD5Util.str2md5 value that was sent as new_pwd, so the
                        // local copy is in the form the server received.
                        UserUtils.getInstance().setPassword(MD5Util.str2md5(mNewPwdET.getText().toString()));
                        ToastUtil.shortToast(R.string.toast_modif_success);
                        finish();
                    }

                    @Override
                    public void getError(String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtil.shortToast(errorMsg);
                    }
                });
    }
}
