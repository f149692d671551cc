/*
 * Shows the registration agreement page in a WebView with JavaScript enabled. When the "type"
 * extra is 0 or absent, the screen closes itself ten seconds after initData. initView sets up the
 * WebView, initData reads the type and starts the one-shot Timer, and onDestroy cancels that Timer
 * so a pending close task is discarded once the screen is gone.
 */
package com.ralririo.bclp.ui.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.cy.ganggang.bclp.R;

import java.util.Timer;

/**
 * Desc: 协议
 */
public class ProtocalRegisterActivity extends BaseTitleActivity {
    private WebView webView;
    private int type;
    private Timer closeTimer;

    @Override
    protected int getContentResId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A missing extra yields the default 0, which turns auto-close on.
        type = getIntent().getIntExtra("type", 0);
        setBackImg();
        getTitleTextView().setText("协议");
        if (type == 0) {
            closeTimer = new Timer();
            // Delay is 10 * 1000 = 10000 ms, and the task runs once.
            closeTimer.schedule(new CloseAgreementTimerTask(this), 10 * 1000);

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RegisterWebViewClient(this));
        webView.loadUrl("http://www.logistics-portal.example/document/registrationAgreement.html");
    }

    @Override
    protected void onDestroy() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        super.onDestroy();
    }
}
