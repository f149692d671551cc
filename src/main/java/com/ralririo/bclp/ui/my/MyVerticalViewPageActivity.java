/*
 * Bare screen that only sets its layout and hides the title bar from BaseTitleActivity; it loads
 * no data and adds no listeners.
 */
package com.ralririo.bclp.ui.my;

import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.cy.ganggang.bclp.R;

/**
 * @Description: (竖直方向viewpage)
 */

public class MyVerticalViewPageActivity extends BaseTitleActivity {
	@Override    protected int getContentResId() {
		return R.layout.activity_my_vertical_viewpage;
	}


	@Override    protected void initData() {
	}


	@Override    protected void initListener() {
	}


	@Override    protected void initView(Bundle savedInstanceState) {
		mTitleBinding.titleBar.titleBarRoot.setVisibility(View.GONE);
	}
}
