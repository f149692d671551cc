/*
 * WebView client that keeps navigation inside the agreement's WebView by loading the requested URL
 * itself.
 */
package com.ralririo.bclp.ui.register;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RegisterWebViewClient extends WebViewClient {
    final ProtocalRegisterActivity activity;

    RegisterWebViewClient(ProtocalRegisterActivity protocalRegisterActivity) {
        activity = protocalRegisterActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);//网页需要重定向时由应用程序接管，在当前WebView中继续加载
        // Returning true marks the URL as handled by the app, so WebView does not hand it
        // elsewhere.
        return true;
    }
}
