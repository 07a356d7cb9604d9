/*
 * Hosts a web page in a WebView, opened through three static launchers that first check the
 * network and show NetworkErrorActivity when offline. onCreate reads the URL extra, registers the
 * activity as a login watcher, sets the title bar, configures the WebView with JavaScript enabled
 * and loads the page. Links on the same host as the starting URL stay in the WebView, and other
 * links go to the system through ACTION_VIEW. CustomChromeClient exposes HostJsScope to the page
 * as "HostApp" and updates the title from page titles and setH5Title prompts. Login changes reach
 * update(), which passes the user to an externally set LoginListener or steps the page back.
 */
package com.garlevel.app.simple.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melritix.health.api.modules.user.bean.User;
import com.garlevel.app.simple.R;
import com.garlevel.app.simple.bean.H5Result;
import com.garlevel.app.simple.bean.Pushinfo;
import com.garlevel.app.simple.net.webviewbridge.HostJsScope;
import com.garlevel.app.simple.net.webviewbridge.InjectedChromeClient;
import com.garlevel.app.simple.net.webviewbridge.LoginListener;
import com.garlevel.app.simple.ui.view.CommonTitle;
import com.garlevel.app.simple.user.LoginWatchedImp;
import com.garlevel.app.simple.user.LoginWatcher;
import com.garlevel.app.simple.utils.JsonTools;
import com.garlevel.app.simple.utils.Log;
import com.garlevel.app.simple.utils.NetWorkUtil;
import com.garlevel.app.simple.utils.StringUtil;

public class WebBridgeActivity extends BaseActivity implements LoginWatcher {
    private static String TAG = WebBridgeActivity.class.getSimpleName();
    private LoginListener loginListener;
    private static String INTENT_TITLE = "TITLE";
    /**
     * Extra key for the push type, read in updateTitlebar to choose a fixed title.
     */
    private static String INTENT_PUSH_TYPE = "queue_call";
    private static String INTENT_URL = "webbridgeactivity.url";
    private WebView wv;
    private String url;
    private CommonTitle mTitleBar;
    private String mPushType;
    private String mTitleText;

    /**
     * No title extra is set here, so the title comes from the page through onReceivedTitle.
     */
    public static void show(Context context, String url) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            NetworkErrorActivity.show(context);
        } else {
            Intent intent = new Intent(context, WebBridgeActivity.class);
            intent.putExtra(INTENT_URL, url);
            context.startActivity(intent);
        }
    }

    public static void showForPush(Context context, Pushinfo pushInfo) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            NetworkErrorActivity.show(context);
        } else {
            Intent intent = new Intent(context, WebBridgeActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(INTENT_PUSH_TYPE, pushInfo.getType());
            // Type "4" pushes carry their target in the page field
            if (pushInfo.getType().equals("4")) {
                intent.putExtra(INTENT_URL, pushInfo.getPage());
            } else {
                intent.putExtra(INTENT_URL, pushInfo.getUrl());
            }
            context.startActivity(intent);
        }
    }

    public static void showWithTitle(Context context, String url, String title) {
        // Uses request code 0.
        showWithTitle(context, url, title, 0);
    }

    public static void showWithTitle(Context context, String url, String title, int requestCode) {
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            NetworkErrorActivity.show(context);
        } else {
            Intent intent = new Intent(context, WebBridgeActivity.class);
            intent.putExtra(INTENT_URL, url);
            intent.putExtra(INTENT_TITLE, title);
            ((Activity)context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing or empty, onCreate returns right after super, before any
        // layout, watcher registration or page load.
        url = getIntent().getStringExtra(INTENT_URL);
        if (StringUtil.isEmpty(url)) {
            return;
        } else {
            Log.d(INTENT_URL, url);
        }
        LoginWatchedImp.getInstance().addWatcher(this);
        setContentView(R.layout.activity_web_bridge);
        // Must follow setContentView, because updateTitlebar looks up the title bar view in this
        // layout.
        updateTitlebar();
        wv = (WebView) findViewById(R.id.web_bridge_webview);

        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);

        ws.setSupportZoom(true);
        // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of its cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setAppCacheEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                // Compares against the host of the starting URL in the field, not the current
                // page. A link whose host differs only in letter case stays in the WebView. A link
                // with no host, such as a tel: URI, gives a null target host, so equalsIgnoreCase
                // returns false and the link goes to the system.
                String host = Uri.parse(WebBridgeActivity.this.url).getHost();
                if (host != null && host.equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        Log.d(TAG, "No activity for " + url);
                    }
                }
                // Returning true stops the WebView's own load, which is why the same-host branch
                // calls loadUrl itself.
                return true;
            }
        });
        wv.setWebChromeClient(new CustomChromeClient("HostApp", HostJsScope.class));
        wv.loadUrl(url);

    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * A non-static inner class, so its callbacks can reach mTitleBar.
     */
    public class CustomChromeClient extends InjectedChromeClient {

        public CustomChromeClient(String injectedName, Class<?> injectedCls) {
            super(injectedName, injectedCls);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d(TAG, "onJsAlert");
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d(TAG, "onProgressChanged");
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Whichever title arrives last wins, so a page title replaces the one chosen from the
            // intent.
            mTitleBar.setTitleText(title);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                JsPromptResult result) {
            Log.d(TAG, "onJsPrompt");
            // Only prompts containing "setH5Title" are parsed as an H5Result, and the first
            // argument becomes the title. The prompt still goes to super afterwards, so the bridge
            // also handles it.
            if (StringUtil.isNotEmpty(message) && message.contains("setH5Title")) {
                H5Result ret = JsonTools.getObject(message, H5Result.class);
                if (ret.getArgs() != null && !ret.getArgs().isEmpty()) {
                    mTitleBar.setTitleText(ret.getArgs().get(0));
                }
            }

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key walks back through the WebView history first. Only on the first page does
        // it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv != null && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginWatchedImp.getInstance().removeWatcher(this);
    }

    @Override
    public void update(User user) {
        // A user arrives only when a listener is waiting. Otherwise, including a null user, the
        // page goes back one step if it has history.
        if (user != null && loginListener != null) {
            loginListener.call(user);
        } else {
            if (wv.canGoBack()) {
                wv.goBack();
            }
        }
    }

    @Override
    public void updateTitlebar() {
        mTitleBar = (CommonTitle) findViewById(R.id.web_activity_titlebar);
        // Only the left button acts: it finishes the activity.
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
        mPushType = getIntent().getStringExtra(INTENT_PUSH_TYPE);
        mTitleText = getIntent().getStringExtra(INTENT_TITLE);
        // A push type takes precedence over the title extra. A push type that matches none of the
        // three constants leaves the title to the page.
        if (!StringUtil.isEmpty(mPushType)) {
            if (mPushType.equals(Pushinfo.TYPE6)) {
                mTitleBar.setTitleText("排队叫号");
            } else if (mPushType.equals(Pushinfo.TYPE7)) {
                mTitleBar.setTitleText("取报告单");
            } else if (mPushType.equals(Pushinfo.TYPE8)) {
                mTitleBar.setTitleText("费用清单");
            }
        } else if (StringUtil.isNotEmpty(mTitleText)) {
            mTitleBar.setTitleText(mTitleText);
        }
    }
}
