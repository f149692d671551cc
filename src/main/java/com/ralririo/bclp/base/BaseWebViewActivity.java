/*
 * Shows a web page inside the shared title frame. open starts this screen with the address and
 * title as extras. initView loads the address into the WebView with JavaScript on and a client
 * that keeps link taps inside it. initData shows the title and makes the back control visible.
 */
package com.ralririo.bclp.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

/**
 * webview 显示
 */
public class BaseWebViewActivity extends BaseTitleActivity {

    private WebView webView;

    public static void open(Activity mActivity, String fileUrl, String title) {
        Intent intent = new Intent();
        intent.setClass(mActivity, BaseWebViewActivity.class);
        // These extra keys must match the ones read in initView and initData.
        intent.putExtra("url", fileUrl);
        intent.putExtra("title", title);
        ActivityUtils.startActivityWithIntent(mActivity, intent);
    }

    @Override
    protected void initData() {
        setBackImg();
        getTitleTextView().setText(getIntent().getStringExtra("title"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);//可用JS
        // Without this client, tapped links could leave the WebView; see WebViewClientImpl.
        webView.setWebViewClient(new WebViewClientImpl(this));
        String url = getIntent().getStringExtra("url");//从其他Activity中传来的值
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);//如果获取的网址不为空则让WebView访问该网址
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initListener() {

    }
}
