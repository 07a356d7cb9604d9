/*
 * Wires JsCallJava into a WebView. Each progress callback reloads the injection script, and every
 * JavaScript prompt is answered by the bridge.
 */
package com.garlevel.app.simple.net.webviewbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 向网页注入Java方法的WebChromeClient：加载过程中注入js，网页的调用经prompt交给JsCallJava执行
 */
public class InjectedChromeClient extends WebChromeClient {

    private JsCallJava mJsCallJava;

    public InjectedChromeClient(String injectedName, Class<?> injectedCls) {
        mJsCallJava = new JsCallJava(injectedName, injectedCls);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 注入的js自身会判断是否已注入，页面加载的每个阶段都注入一次，保证页面脚本执行时可用
        view.loadUrl(mJsCallJava.getPreloadInterfaceJS());
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Returning true after confirm suppresses the prompt dialog and makes the JSON reply the
        // value that prompt returns in the page. Every prompt, whether it comes from the bridge or
        // not, is routed here.
        result.confirm(mJsCallJava.call(view, message));
        return true;
    }
}
