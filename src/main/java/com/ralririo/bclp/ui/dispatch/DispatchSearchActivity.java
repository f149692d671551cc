/*
 * Hosts a dispatch search screen that stacks a search fragment and a result fragment in one
 * container and toggles which one is visible. The condition arrives in the launching intent and is
 * handed to the search fragment. A newer condition delivered through onEventMainThread replaces it
 * and switches the screen to clear mode. The submit text's label doubles as state: 取消 makes a tap
 * go back, while 清除 returns to the search fragment with a blanked condition and an empty text box.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.ralririo.bclp.ui.dispatch.fragment.DispatchSearchFragment;
import com.ralririo.bclp.ui.dispatch.fragment.DispatchSearchResultFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFrameBinding;

public class DispatchSearchActivity extends BaseTitleActivity {
	public static final String KEY_CONDITION = "condition";
	EditFrameBinding binding;
	DispatchSearchFragment searchFragment;
	DispatchSearchResultFragment resultFragment;
	SearchDispatchCondition condition;
	boolean conditionChanged;//条件改变

	public static void open(Activity activity, SearchDispatchCondition condition) {
		Intent intent = new Intent();
		intent.setClass( activity, DispatchSearchActivity.class);
		intent.putExtra(KEY_CONDITION,condition);
		ActivityUtils.startActivityWithIntent(activity,intent);
	}

	@Override
	protected void initData() {
		// Relies on initView having already created searchFragment; a missing extra gives null,
		// and that null is handed on as is.
		condition = (SearchDispatchCondition)getIntent().getSerializableExtra(KEY_CONDITION);
		searchFragment.setCondition(condition);
		showSearchFragment();
	}

	@Override
	protected void initListener() {
		binding.submitText.setOnClickListener(this);
		binding.editText.setOnEditorActionListener(new DispatchSearchEditorListener(this));
	}

	@Override
	protected void initView(Bundle bundle) {
		hideTitleBar();
		//初始化Fragment
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		searchFragment = new DispatchSearchFragment();
		resultFragment = new DispatchSearchResultFragment();
		// Both fragments share frameLayout, and after this they are shown and hidden rather than
		// replaced.
		transaction.add(R.id.frameLayout,searchFragment);
		transaction.add(R.id.frameLayout,resultFragment);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()){
			case R.id.submitText:
				if("取消".equals(binding.submitText.getText().toString())){
					onBackPressed();
				}
				else{
					showSearchFragment();
					// Fields are blanked only when clearCondition's guard passes; the same
					// condition object is then handed back to the search fragment.
					clearCondition();
					searchFragment.setCondition(condition);
					binding.editText.setText("");
				}

				break;
		}
	}

	public void onEventMainThread(SearchDispatchCondition condition) {
		this.condition = condition;
		// With the flag reset, a later clearCondition leaves this new condition's fields untouched
		// unless the flag is set again.
		conditionChanged = false;
		//切换为清除状态
		showClearMode();
	}

	private void clearCondition() {
		// Blanks the text criteria in place on the same object; loginCode is not touched.
		if (condition != null && conditionChanged) {
			condition.consignorName = "";
			condition.destinationName = "";
			condition.orderItemNo = "";
			condition.orderNo = "";
			condition.receiptTimeMax = "";
			condition.receiptTimeMin = "";
			condition.originName = "";
			condition.logisticsBusiNo = "";
			condition.loadingNo = "";
		}
	}

	final void showClearMode() {
		// The switch task is posted to this thread's message queue, so it runs after the current
		// handler returns instead of inline.
		new Handler().post(new FragmentSwitchTask(this));
		binding.submitText.setText("清除");
	}


	private void showSearchFragment() {
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.hide(resultFragment);
		fragmentTransaction.show(searchFragment);
		fragmentTransaction.commit();
		binding.submitText.setText("取消");
	}


	@Override
	public void setBindingView(View bindingView) {
		binding = DataBindingUtil.bind(bindingView);
	}

	@Override
	protected int getContentResId() {
		return R.layout.dispatch_search_activity;
	}

}
