/*
 * Wraps a callback handle passed in from a web page: apply() builds a "javascript:" URL that calls
 * the injected object's callback with this handle's index and the converted arguments, then loads
 * it in the WebView on the UI thread.
 */
package com.garlevel.app.simple.net.webviewbridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 网页传入的回调函数：apply时在网页中执行 注入名.callback(序号, 参数...)
 */
public class JsCallback {

    /**
     * Weak, so a stored callback does not keep the WebView alive; once it is collected, apply()
     * throws instead of calling.
     */
    private WeakReference<WebView> mWebViewRef;
    private String mInjectedName;
    private int mIndex;

    public JsCallback(WebView view, String injectedName, int index) {
        mWebViewRef = new WeakReference<WebView>(view);
        mInjectedName = injectedName;
        mIndex = index;
    }

    public void apply(Object... args) throws JsCallbackException {
        final WebView view = mWebViewRef.get();
        if (view == null) {
            throw new JsCallbackException("the WebView of the callback has been recycled");
        }
        // With name "HostApp", index 2 and two arguments, this yields
        // javascript:HostApp.callback(2,a,b), where a and b are whatever JsCallJava.toJs returns
        // for each argument.
        StringBuilder sb = new StringBuilder("javascript:")
                .append(mInjectedName).append(".callback(")
                .append(mIndex);
        // An explicit null array calls the callback with only the index.
        if (args != null) {
            for (Object arg : args) {
                sb.append(",").append(JsCallJava.toJs(arg));
            }
        }
        sb.append(")");
        final String js = sb.toString();
        // loadUrl has to run on the UI thread, so the finished string is handed to TaskExecutor.
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.loadUrl(js);
            }
        });
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
