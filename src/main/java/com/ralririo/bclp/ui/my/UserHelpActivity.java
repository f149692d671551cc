/*
 * Shows the help page in a WebView with JavaScript on and cached content preferred over the
 * network, while initData sets the back button and the title.
 */
package com.ralririo.bclp.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;

/**
 * @Description: (使用帮助)
 */

public class UserHelpActivity extends BaseTitleActivity {
	private WebView webView;

	public static void open(Activity activity) {
		ActivityUtils.startActivityWithTransition(activity, UserHelpActivity.class);
	}


	@Override
	protected void initData() {
		setBackImg();
		getTitleTextView().setText("使用帮助");
	}


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void initView(Bundle savedInstanceState) {
		webView = (WebView) findViewById(R.id.wv);
		WebSettings webSettings = webView.getSettings();
		//设置webview缓存模式
		//缓存模式如下：
		//LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
		//LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
		//LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
		//LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setJavaScriptEnabled(true);
		// Page navigation callbacks go to UserHelpWebViewClient, which is given this activity.
		webView.setWebViewClient(new UserHelpWebViewClient(this));

		// The page loads last in initView, after the cache mode, JavaScript and client are set, so
		// the first load already uses those settings.
		webView.loadUrl("http://help.example/help/index.html");
	}


	@Override
	protected void initListener() {
	}


	@Override
	protected int getContentResId() {
		return R.layout.activity_user_help;
	}

}
