/*
 * Shows an agreement page, loaded from a fixed URL into a WebView with JavaScript enabled, above a
 * confirm button. The title reads "协议" with a back image. initListener dereferences confirmButton,
 * so it relies on initView having looked the button up first.
 */
package com.ralririo.bclp.ui.bid;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

public class BidRuleActivity extends BaseTitleActivity {
    private WebView webView;
    private Button confirmButton;
    public static void open(Activity activity){
        ActivityUtils.startActivityWithTransition(activity,BidRuleActivity.class);
    }
    @Override
    protected void initData() {
        getTitleTextView().setText("协议");
        setBackImg();
    }

    @Override
    protected void initListener() {
        // Clicks on the confirm button go to a BidRuleCloseListener holding this activity.
        confirmButton.setOnClickListener(new BidRuleCloseListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView= (WebView) findViewById(R.id.web_view);
        confirmButton= (Button) findViewById(R.id.confirm_button);
        // 设置支持javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // Page loading events go to a BidRuleWebViewClient bound to this activity.
        webView.setWebViewClient(new BidRuleWebViewClient(this));
        webView.loadUrl("http://static.example/app.html");
    }

    @Override
    protected int getContentResId() {
        return 2131427356;
    }
}
