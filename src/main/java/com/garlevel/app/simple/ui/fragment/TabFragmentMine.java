/*
 * A "mine" tab that shows login state (masked phone number, login and logout buttons, and the
 * change-password row), a version line, and entries that open health records, score, orders,
 * feedback, password change and the update check. xUtils ViewUtils binds the @ViewInject fields
 * and sends clicks on the @OnClick ids to onClick. The fragment registers as a LoginWatcher when
 * its view is created and unregisters in onDestroyView. update, onResume and init each redraw the
 * login state from UserUtils. Logout asks for confirmation, then calls the server.
 */
package com.garlevel.app.simple.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.manager.SPManager;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.score.activity.MyOrderActivity;
import com.garlevel.app.simple.score.activity.MyScoreActivity;
import com.garlevel.app.simple.service.NetworkService;
import com.garlevel.app.simple.ui.activity.FeedbackActivity;
import com.garlevel.app.simple.ui.activity.LoginActivity;
import com.garlevel.app.simple.ui.activity.ModifyPwdActivity;
import com.garlevel.app.simple.ui.activity.WebBridgeActivity;
import com.garlevel.app.simple.update.CheckUpdate;
import com.garlevel.app.simple.update.UpdateManager;
import com.garlevel.app.simple.user.LoginWatchedImp;
import com.garlevel.app.simple.user.LoginWatcher;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.utils.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

public class TabFragmentMine extends BaseOldFragment implements View.OnClickListener, LoginWatcher{
    /**
     * Kept as constants because annotation values and switch case labels must be constant
     * expressions.
     */
    private static final int HEALTH = R.id.my_health_layout;
    private static final int SCORE = R.id.my_score_layout;
    private static final int ORDER = R.id.my_order_layout;
    private static final int PASSWORD = R.id.my_modify_pwd_layout;
    private static final int FEEDBACK = R.id.my_feedback_layout;
    private static final int VERSION = R.id.my_version_update_layout;
    private static final int LOGIN = R.id.my_login_layout;
    private static final int LOGOUT = R.id.mine_logout;
    private static final int LOGIN_BT = R.id.mine_login_bt;

    @ViewInject(HEALTH)
    private RelativeLayout mMyHealthLayout;
    @ViewInject(ORDER)
    private RelativeLayout mMyOrderLayout;
    @ViewInject(PASSWORD)
    private RelativeLayout mMyModifyPwdLayout;
    @ViewInject(FEEDBACK)
    private RelativeLayout mMyFeedBackLayout;
    @ViewInject(LOGOUT)
    private Button mLogoutBt;
    @ViewInject(LOGIN_BT)
    private Button loginBt;
    @ViewInject(LOGIN)
    private LinearLayout mMyLoginLayout;
    @ViewInject(VERSION)
    private RelativeLayout mMyVersionUpdateLayout;
    @ViewInject(R.id.tv_version)
    private TextView mVersionTv;
    @ViewInject(R.id.tv_version_icon)
    private ImageView mVersionIcon;
    @ViewInject(R.id.version_right_arrow)
    private ImageView mVersionArrowIcon;
    @ViewInject(R.id.mine_phone_no)
    private TextView phoneNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with removeWatcher in onDestroyView, so each view lifetime registers once.
        LoginWatchedImp.getInstance().addWatcher(TabFragmentMine.this);

        // An already inflated view is reused; removeParentView detaches it before it is returned,
        // because a View that still has a parent cannot be added to a new container.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_tab_mine, container,
                    false);
        }
        // Injection must come after inflation and before init, which reads the injected views.
        ViewUtils.inject(TabFragmentMine.this, mView);
        init();

        // With a stored version, the label depends on UpdateManager.isNewVersionChecked: true
        // gives the "current version" label and shows the icon and arrow, while false gives the
        // "newest version" label and hides the arrow. With nothing stored, only the version is
        // shown, e.g. "(V2.1)" for version name "2.1".
        String version = SPManager.getInitialize(getActivity()).getSharedPreferences().getString(SPManager.VERSION, null);
        if (!TextUtils.isEmpty(version)) {
            if ( UpdateManager.isNewVersionChecked(version) ) {
                version = getString(R.string.current_version) + "(V" + UpdateManager.getVersionName() + ")";
                mVersionIcon.setVisibility(View.VISIBLE);
                mVersionArrowIcon.setVisibility(View.VISIBLE);
            } else {
                version = getString(R.string.newest_version) + "(V" + UpdateManager.getVersionName() + ")";
                mVersionArrowIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            version = "(V" + UpdateManager.getVersionName() + ")";
        }
        mVersionTv.setText(version);

        removeParentView(mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each resume, so a login finished in LoginActivity shows when the user
        // returns.
        login(UserUtils.getInstance().isLogin());
    }

    private void init() {
        login(UserUtils.getInstance().isLogin());  
    }
    private void login(boolean isLogin) {
        if (isLogin) {
            String number = UserUtils.getInstance().getCellnumber();
            // Keeps the first three characters and everything from index 7, e.g. "12345678901"
            // becomes "123****8901". A number shorter than seven characters would throw
            // StringIndexOutOfBoundsException.
            phoneNo.setText(number.substring(0, 3) + "****" + number.substring(7));
            loginBt.setVisibility(View.GONE);
            phoneNo.setVisibility(View.VISIBLE);
            mLogoutBt.setVisibility(View.VISIBLE);
            mMyModifyPwdLayout.setVisibility(View.VISIBLE);
        } else {
            loginBt.setVisibility(View.VISIBLE);
            phoneNo.setVisibility(View.GONE);
            mLogoutBt.setVisibility(View.GONE);
            mMyModifyPwdLayout.setVisibility(View.GONE);
        }
    }


    @Override
    @OnClick({ PASSWORD, HEALTH, SCORE, ORDER, FEEDBACK, LOGOUT, VERSION, LOGIN_BT, LOGIN })
    public void onClick(View v) {

        // LOGIN is bound by @OnClick but has no case, so it reaches the default branch.
        switch (v.getId()) {
            case LOGIN_BT:
                gotoActivity(getActivity(), LoginActivity.class);
                break;
            case ORDER:
                MyOrderActivity.show(getActivity());
                break;
            case SCORE:
                MyScoreActivity.show(getActivity());
                break;
            case HEALTH:
                WebBridgeActivity.showWithTitle(getActivity(), HttpUrlManager.getInstance().getListHealthRecords(), getString(R.string.my_health));
                break;
            case PASSWORD:
                gotoActivity(getActivity(), ModifyPwdActivity.class);
                break;
            case FEEDBACK:
                FeedbackActivity.show(getActivity());
                break;
            case VERSION:
                new CheckUpdate(getActivity()).onCheckUpdate(null);
                break;
            case LOGOUT:
                logout();
                break;

            default:
                break;
        }
    }

    private void logout() {
        new AlertDialog.Builder(getActivity())
            .setMessage(getString(R.string.logout_hint))
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The UI switches to the logged-out state as soon as logout is confirmed,
                    // before the server replies. Local user state is cleared only on success; on
                    // an error the screen is switched back to the still logged-in state.
                    mLogoutBt.setVisibility(View.GONE);
                    // 重新设置登录界面
                    login(false);
                    UserUtils.onLogout(getActivity(), new JsonListener<JSONObject>() {

                        @Override
                        public void getResult(JSONObject result) {
                            UserUtils.getInstance().logout();
                            // NetworkService is started with "network_action_getap" only after a
                            // successful logout.
                            ToastUtil.shortToast("登出成功");
                            //切换网络
                            NetworkService.startService(getActivity(), "network_action_getap");
                        }
                        
                        @Override
                        public void getError(String error) {
                            login(UserUtils.getInstance().isLogin());
                            ToastUtil.shortToast("登出失败");
                        }
                    });
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
    }

    @Override
    public void update(User user) {
        // The user argument is only tested for null; the shown state is read from UserUtils.
        if ( user != null ) {
            login(UserUtils.getInstance().isLogin());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginWatchedImp.getInstance().removeWatcher(TabFragmentMine.this);
    }
}
