/*
 * Keeps link taps inside the help WebView: each URL loads into the same view, and returning true
 * stops the system from handling it.
 */
package com.ralririo.bclp.ui.my;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UserHelpWebViewClient extends WebViewClient {

    final UserHelpActivity activity;

    UserHelpWebViewClient(UserHelpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
