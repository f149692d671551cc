/*
 * WebView client that loads every link the page requests in the same WebView, by calling loadUrl
 * itself and reporting the navigation as handled.
 */
package com.ralririo.bclp.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientImpl extends WebViewClient {
    final BaseWebViewActivity activity;

    WebViewClientImpl(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 当点击webview中的链接时，强制在原webview中加载
        view.loadUrl(url);
        return true;//返回true代表不打开系统浏览器，使用当前webview打开
    }
}
