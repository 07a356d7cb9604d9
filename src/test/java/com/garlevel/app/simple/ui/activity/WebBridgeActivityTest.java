/*
 * Opens WebBridgeActivity on a page and checks what it takes from the intent and the page title,
 * and going back in web history. It then checks how it answers the page's HostApp calls. call()
 * feeds a JSON request through the WebChromeClient's onJsPrompt and returns the string the prompt
 * result was confirmed with. Calls with a callback answer later by loading a
 * javascript:HostApp.callback URL, read back as the web view's last loaded URL.
 */
package com.garlevel.app.simple.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlevel.app.simple.R;
import com.garlevel.app.simple.TestSupport;
import com.garlevel.app.simple.user.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeActivityTest {

    private static final String PAGE = "http://static.medsvc.example/h5/guahao.html";

    private WebBridgeActivity activity;
    private WebView web;

    /** Opened as the home tab opens a service. */
    private void open() {
        // The page address and title are given as the same extras HealthToolsTest sees on the
        // intents that open web pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBridgeActivity.class)
                .putExtra("webbridgeactivity.url", PAGE).putExtra("TITLE", "预约挂号");
        activity = Robolectric.buildActivity(WebBridgeActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.web_bridge_webview);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.common_title_title_text)).getText().toString();
    }

    /** The page calls HostApp.method(args) through the injected script's prompt; returns the answer. */
    private String call(String method, String types, String args) {
        // The receiver is empty because only the confirmed string is read; for example, a toast
        // call sends {"method":"toast","types":["string"],"args":["已预约"]}.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE,
                "{\"method\":\"" + method + "\",\"types\":[" + types + "],\"args\":[" + args + "]}", "", result);
        return result.getStringResult();
    }

    @Test
    public void loadsTheGivenPageTakesItsTitleAndGoesBack() {
        open();
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // The title comes from the TITLE extra until the page reports its own.
        assertEquals("预约挂号", title());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "挂号须知");
        assertEquals("挂号须知", title());

        // With web history available, back goes back in the web view rather than finishing the
        // activity.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void answersThePagesHostAppCalls() throws Exception {
        // Logging out first makes loginCallBack open the login screen.
        UserUtils.getInstance().logout();
        open();
        // A call that returns nothing still answers with code 200 and a null result.
        assertEquals("{\"code\":200,\"result\":null}", call("toast", "\"string\"", "\"已预约\""));
        assertEquals("已预约", ShadowToast.getTextOfLatestToast());
        call("alert", "\"string\"", "\"请先取号\"");
        assertEquals("请先取号", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        call("setH5Title", "\"string\"", "\"排队叫号\"");
        assertEquals("排队叫号", title());
        // An unknown method is answered with code 500.
        assertTrue(call("nosuch", "", "").startsWith("{\"code\":500"));

        // The arguments are an empty string and callback id 0.
        call("loginCallBack", "\"string\",\"function\"", "\"\",0");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSupport.login("13800005301", "pass5301");
        String user = UserUtils.getInstance().getUserid(), token = UserUtils.getInstance().getToken();
        // After login, callback 0 receives the user id and token joined by "===".
        assertEquals("javascript:HostApp.callback(0,\"" + user + "===" + token + "\")", shadowOf(web).getLastLoadedUrl());

        // The requested keys are comma-separated and the answer goes to callback 1; it arrives
        // asynchronously, hence the wait.
        call("getParamCallBack", "\"string\",\"function\"", "\"user_id,token,phone\",1");
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:HostApp.callback(1,"));
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"user_id\":\"" + user + "\"") && answer.contains("\"token\":\"" + token + "\"")
                && answer.contains("\"phone\":\"13800005301\""));

        // closeWeb finishes the activity.
        call("closeWeb", "", "");
        assertTrue(activity.isFinishing());
    }
}
