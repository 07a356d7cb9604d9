/*
 * Drives the account screens under Robolectric against the backend from TestSupport, and checks
 * toasts, started screens, UserUtils state and what the server accepts afterwards. Screens are
 * reached by clicking a real view through start(), which also keeps the launching intent in the
 * static started field for a later receiveResult. Server-side results are checked through
 * serverAccepts and AccountArea lookups. autoLogin mimics a restart: it clears UserUtils'
 * in-memory fields by reflection and runs WelcomeActivity. Answers come back after the click
 * returns, so every check waits through TestSupport.waitUntil instead of asserting at once.
 */
package com.garlevel.app.simple.ui.activity;

import static com.garlevel.app.simple.TestSupport.mineTab;
import static com.garlevel.app.simple.TestSupport.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.net.http.HttpUrlManager;
import com.garlevel.app.simple.net.http.JsonListener;
import com.garlevel.app.simple.user.UserUtils;
import com.garlevel.app.simple.wxapi.MainActivity;
import com.melritix.toolkit.utils.MD5Util;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AccountArea;

/** Registering, logging in (also automatically on the next start), forgotten and changed passwords and logging out, with their refusals, from the 我的 tab through the screens to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The intent of the last screen built by start(). */
    private static Intent started;

    /**
     * Runs before every test: the logout clears any user the UserUtils singleton still holds from
     * an earlier test, so each test starts logged out.
     */
    @Before
    public void freshInstall() {
        TestSupport.backend();
        UserUtils.getInstance().logout();
    }

    @Test
    public void registerThroughCodeAndPassword() throws Exception {
        String phone = "13900040001";
        Activity register = start(loginScreen(), R.id.regist, RegisterActivity.class);
        type(register, R.id.register_phone_et, phone);
        // Sending the code must leave the button unclickable, checked right after the sent toast.
        clickForToast(register, R.id.register_get_code_bt, "验证码已发送");
        assertFalse(register.findViewById(R.id.register_get_code_bt).isClickable());
        // smsCode reads the code the backend texted to this phone, so the test types the same code
        // a user would receive.
        type(register, R.id.register_verify_code_et, smsCode(phone));
        Activity setPwd = start(register, R.id.register_next_bt, SetPwdActivity.class);
        start(setPwd, R.id.agreement, RegistAgreementActivity.class);
        type(setPwd, R.id.new_pwd_et, "secret1");
        type(setPwd, R.id.new_pwd2_et, "secret1");
        ((CheckBox) setPwd.findViewById(R.id.agreement_checkbox)).setChecked(true);
        clickForToast(setPwd, R.id.register_bt, "注册成功");
        // Registering closes the password screen but does not log in; serverAccepts then shows the
        // account exists with that password.
        assertTrue(setPwd.isFinishing());
        assertFalse(UserUtils.getInstance().isLogin());
        assertTrue(serverAccepts(phone, "secret1"));
    }

    @Test
    public void registerRefusals() throws Exception {
        String taken = "13900040002";
        // The number is registered straight in the backend with the MD5 of the password, the same
        // form the app stores after a login.
        AccountArea.createUser(TestSupport.backend(), taken, MD5Util.str2md5("secret1"));
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_phone_et, taken);
        clickForToast(register, R.id.register_get_code_bt, "该手机号已注册");
        // No text message may go to a number that is already registered.
        assertNull(TestSupport.backend().lastSms(taken));

        String phone = "13900040003";
        type(register, R.id.register_phone_et, phone);
        clickForToast(register, R.id.register_get_code_bt, "验证码已发送");
        // The test relies on six zeros differing from the sent code; the refusal must not open the
        // next screen.
        type(register, R.id.register_verify_code_et, "000000");
        clickForToast(register, R.id.register_next_bt, "验证码错误");
        assertNull(shadowOf(register).getNextStartedActivity());

        // SetPwdActivity is built directly with the extras the register screen passes, carrying
        // the real code, so only the password rules are under test.
        Intent intent = new Intent(register, SetPwdActivity.class).putExtra("cellnumber", phone).putExtra("valicode", smsCode(phone));
        Activity setPwd = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        ((CheckBox) setPwd.findViewById(R.id.agreement_checkbox)).setChecked(true);
        type(setPwd, R.id.new_pwd_et, "12345");
        type(setPwd, R.id.new_pwd2_et, "12345");
        // A five-character password is refused for its length.
        clickForToast(setPwd, R.id.register_bt, "密码不能小于6位");
        // The confirm field is typed first; both values are six characters but differ in the last
        // digit, so only the mismatch rule can refuse them.
        type(setPwd, R.id.new_pwd2_et, "123456");
        type(setPwd, R.id.new_pwd_et, "123457");
        clickForToast(setPwd, R.id.register_bt, "密码不一致");
        assertFalse(setPwd.isFinishing());
        // Neither refused attempt may have created the account on the server.
        assertFalse(serverAccepts(phone, "123456"));
    }

    @Test
    public void loginFromMineTabShowsTheUser() throws Exception {
        AccountArea.createUser(TestSupport.backend(), "13900045678", MD5Util.str2md5("secret1"));
        MainActivity main = mineTab();
        Activity login = start(main, R.id.mine_login_bt, LoginActivity.class);
        type(login, R.id.mobile_no, "13900045678");
        type(login, R.id.password, "secret1");
        clickForToast(login, R.id.login, "登录成功");
        assertTrue(login.isFinishing());
        // The login screen reports RESULT_OK to its caller, and UserUtils keeps the MD5 of the
        // typed password, not the plain text.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(MD5Util.str2md5("secret1"), UserUtils.getInstance().getPassword());
        // The number is shown masked: 13900045678 keeps its first three and last four digits,
        // giving 139****5678.
        assertEquals("139****5678", ((TextView) main.findViewById(R.id.mine_phone_no)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_logout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_modify_pwd_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_login_bt).getVisibility());
    }

    @Test
    public void loginRefusals() throws Exception {
        AccountArea.createUser(TestSupport.backend(), "13900040004", MD5Util.str2md5("secret1"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Refusals are checked in field order: empty phone, then empty password, then a wrong
        // password for an existing account, each by its own toast.
        clickForToast(login, R.id.login, login.getString(R.string.toast_please_input_phone));
        type(login, R.id.mobile_no, "13900040004");
        clickForToast(login, R.id.login, login.getString(R.string.toast_please_input_password));
        type(login, R.id.password, "secret2");
        clickForToast(login, R.id.login, "密码错误");
        assertFalse(UserUtils.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void autoLoginOnNextStart() throws Exception {
        TestSupport.login("13900040005", "secret1");
        String token = UserUtils.getInstance().getToken();
        assertTrue(autoLogin());
        // The automatic login must obtain a new token instead of reusing the stored one, and the
        // backend must resolve that new token to a user.
        assertNotEquals(token, UserUtils.getInstance().getToken());
        assertNotNull(AccountArea.userByToken(TestSupport.backend(), UserUtils.getInstance().getToken()));
    }

    @Test
    public void forgotPasswordResetsWithCode() throws Exception {
        String phone = "13900040006";
        AccountArea.createUser(TestSupport.backend(), phone, MD5Util.str2md5("secret1"));
        Activity login = loginScreen();
        // start keeps the FindPwdActivity intent in started, which is handed back to the login
        // screen below.
        Activity find = start(login, R.id.forget_pwd, FindPwdActivity.class);
        type(find, R.id.find_pwd_phone_et, phone);
        clickForToast(find, R.id.find_pwd_get_code_bt, "验证码已发送");
        type(find, R.id.find_pwd_verify_code_et, smsCode(phone));
        type(find, R.id.find_pwd_new_pwd_et, "newpass");
        clickForToast(find, R.id.find_pwd_next_bt, "找回成功");
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        // The find screen's RESULT_OK is delivered to the login screen by hand through
        // receiveResult, matched by the intent start recorded; the login screen must then finish.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        // A reset logs the user in, the old password stops working, and the new one survives a
        // restart.
        assertTrue(UserUtils.getInstance().isLogin());
        assertFalse(serverAccepts(phone, "secret1"));
        assertTrue(autoLogin());
    }

    @Test
    public void changePasswordFromMineTab() throws Exception {
        TestSupport.login("13900040007", "secret1");
        Activity modify = start(mineTab(), R.id.my_modify_pwd_layout, ModifyPwdActivity.class);
        type(modify, R.id.modify_pwd_old_pwd_et, "secret1");
        type(modify, R.id.modify_pwd_new_pwd_et, "secret2");
        type(modify, R.id.modify_pwd_new_pwd_confirm_et, "secret3");
        // The first submit has the right old password but a mismatched confirmation, the second a
        // matching pair but a wrong old password, so each refusal is seen alone before the good
        // submit.
        clickForToast(modify, R.id.modify_pwd_submit_bt, "新密码和确认密码不一致");
        type(modify, R.id.modify_pwd_old_pwd_et, "wrong1");
        type(modify, R.id.modify_pwd_new_pwd_confirm_et, "secret2");
        clickForToast(modify, R.id.modify_pwd_submit_bt, "原密码错误");
        type(modify, R.id.modify_pwd_old_pwd_et, "secret1");
        clickForToast(modify, R.id.modify_pwd_submit_bt, modify.getString(R.string.toast_modif_success));
        assertTrue(modify.isFinishing());
        // A restart still logs in, so the stored credentials were updated to the new password.
        assertTrue(autoLogin());
    }

    @Test
    public void logoutFromMineTabEndsTheToken() throws Exception {
        TestSupport.login("13900040008", "secret1");
        String token = UserUtils.getInstance().getToken();
        MainActivity main = mineTab();
        // the server can't be reached: the user stays logged in and is told
        HttpUrlManager urls = HttpUrlManager.getInstance();
        String server = urls.serverApiUrl;
        // A host under the reserved .invalid domain never resolves, so the logout call cannot
        // reach the server.
        urls.serverApiUrl = "http://unreachable.invalid/";
        try {
            confirmLogout(main);
            waitForToast("登出失败");
        } finally {
            // Restored in finally even if the toast never comes, so the second logout below
            // reaches the real backend.
            urls.serverApiUrl = server;
        }
        // A failed logout keeps the user logged in and the logout button shown.
        assertTrue(UserUtils.getInstance().isLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_logout).getVisibility());

        confirmLogout(main);
        waitForToast("登出成功");
        assertFalse(UserUtils.getInstance().isLogin());
        assertNull(UserUtils.getInstance().getUser());
        // A successful logout also ends the token on the backend, not only in the app.
        assertNull(AccountArea.userByToken(TestSupport.backend(), token));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_login_bt).getVisibility());
    }

    private static void confirmLogout(MainActivity main) {
        // The click opens a confirmation dialog; toasts are reset before confirming so only a
        // toast from this logout can end the wait.
        main.findViewById(R.id.mine_logout).performClick();
        ShadowToast.reset();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Activity loginScreen() throws Exception {
        return start(mineTab(), R.id.mine_login_bt, LoginActivity.class);
    }

    /** Clicks a view and builds the screen it starts, with the intent it was started with. */
    private static <T extends Activity> T start(Activity from, int id, Class<T> screen) throws Exception {
        from.findViewById(id).performClick();
        // peek waits without taking the intent; getNextStartedActivity then takes it, so a later
        // start from the same screen sees only newer intents, and the assert fails if a different
        // screen opened.
        TestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void clickForToast(Activity a, int id, String toast) throws Exception {
        // Reset so a toast with the same text left from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        waitForToast(toast);
    }

    private static void waitForToast(String toast) throws Exception {
        // Only the latest toast is compared, so a matching toast is missed once a newer one
        // replaces it.
        TestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code in the last text message the stand-in sent to the phone. */
    private static String smsCode(String phone) {
        // Takes the first run of four to six digits in the message; a longer run yields its first
        // six, e.g. "1234567" gives "123456".
        Matcher m = Pattern.compile("\\d{4,6}").matcher(TestSupport.backend().lastSms(phone));
        assertTrue(m.find());
        return m.group();
    }

    /** Whether the server takes the password, asked through the app's own login call. */
    private static boolean serverAccepts(String phone, String password) throws Exception {
        // Null means no answer yet; each callback sets true or false, and the wait ends at the
        // first one.
        AtomicReference<Boolean> answer = new AtomicReference<Boolean>();
        UserUtils.onLogin(RuntimeEnvironment.getApplication(), phone, password, new JsonListener<JSONObject>() {
            @Override
            public void getResult(JSONObject t) {
                answer.set(true);
            }

            @Override
            public void getError(String errorMsg) {
                answer.set(false);
            }
        });
        TestSupport.waitUntil(() -> answer.get() != null);
        return answer.get();
    }

    /** A new start: the user only in storage, then WelcomeActivity's auto-login. */
    private static boolean autoLogin() throws Exception {
        // Only memory is cleared, so WelcomeActivity has to log in from what UserUtils kept in
        // storage.
        forgetUserInMemory();
        ShadowToast.reset();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen starting its next screen marks the end of its login attempt.
        TestSupport.waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // Success needs a logged-in UserUtils and no auto-login failure toast; the reset above
        // keeps an older toast from counting.
        return UserUtils.getInstance().isLogin() && !"自动登录失败".equals(ShadowToast.getTextOfLatestToast());
    }

    private static void forgetUserInMemory() throws Exception {
        // currentUser becomes null and isLogin Boolean.FALSE; set is given null as the target, so
        // both must be static, and a renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        for (String name : new String[] {"currentUser", "isLogin"}) {
            Field f = UserUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("isLogin") ? Boolean.FALSE : null);
        }
    }
}
