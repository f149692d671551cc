/*
 * Keeps link navigation inside the rule page's WebView by loading every clicked URL in that same
 * view.
 */
package com.ralririo.bclp.ui.bid;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BidRuleWebViewClient extends WebViewClient {

    final BidRuleActivity ruleActivity;

    BidRuleWebViewClient(BidRuleActivity ruleActivity) {
        this.ruleActivity = ruleActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl tells the WebView that this client has handled the URL
        // itself.
        view.loadUrl(url);
        // 如果不需要其他对点击链接事件的处理返回true，否则返回false
        return true;
    }

}
