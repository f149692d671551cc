/*
 * Search screen for dispatch records. The state extra picks which kind of number is searched, and
 * that choice sets the input hint and a maximum length; results appear in an embedded
 * DispatchSearchResultFragment. open() passes a search condition and the state. When no condition
 * arrives, a new one is built for the session user's company. Keyboard search actions and the back
 * button are handled by NoDispatchEditorListener and NoDispatchBackListener.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.ralririo.bclp.ui.dispatch.fragment.DispatchSearchResultFragment;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityNoDispatchSearchBinding;

public class NoDispatchSearchActivity extends BaseTitleActivity
{
	ActivityNoDispatchSearchBinding binding;

	public static final String KEY_CONDITION = "condition";

	DispatchSearchResultFragment resultFragment;
	SearchDispatchCondition searchCondition;
	/**
	 * Search types passed through KEY_STATE; initData() maps each one to its hint and length
	 * limit.
	 */
	public static final int STATE_CHILD_NO = 0;
	public static final int STATE_LOADING_NO = 1;
	public static final int STATE_LOGISTICSBUSI_NO = 2;
	public static final int STATE_CONTRACT_NO=3;

	public static final String KEY_STATE = "state";

	public static void open(Activity context, SearchDispatchCondition condition, int state)
	{
		Intent intent = new Intent(context, NoDispatchSearchActivity.class);
		intent.putExtra(KEY_CONDITION, condition);
		intent.putExtra(KEY_STATE,state);
		ActivityUtils.startActivityWithIntent(context, intent);

	}

	@Override
	protected int getContentResId()
	{
		return R.layout.child_dispatch_search_activity;
	}

	@Override
	protected void initData() {
		// A missing state defaults to STATE_CHILD_NO. A value outside the four states leaves the
		// hint and filters as they were. Each case replaces all input filters with a single length
		// limit.
		int state=getIntent().getIntExtra(KEY_STATE,STATE_CHILD_NO);
		switch (state){
			case STATE_CHILD_NO:
				binding.etSearch.setHint("子委托单号");
				binding.etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(17)});
				break;
			case STATE_LOADING_NO:
				binding.etSearch.setHint("主装车清单号");
				binding.etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(13)});
				break;
			case STATE_LOGISTICSBUSI_NO:
				binding.etSearch.setHint("物流业务号");
				binding.etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
				break;
			case STATE_CONTRACT_NO:
				binding.etSearch.setHint("合同号");
				binding.etSearch.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
				break;
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		hideTitleBar();
		// A missing condition is replaced by a new one whose loginCode is the session user's
		// company id.
		searchCondition = (SearchDispatchCondition) getIntent().getSerializableExtra(KEY_CONDITION);
		if (searchCondition == null) {
			searchCondition = new SearchDispatchCondition();
			searchCondition.loginCode = UserSession.getInstance().getUser().getCompanyId();
		}
		resultFragment = new DispatchSearchResultFragment();

		// replace swaps out any fragment already in fl_container for the result fragment.
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fl_container, resultFragment);
		transaction.commit();

		binding.tvSearchTip.setVisibility(View.GONE);

	}

	@Override
	protected void initListener()
	{
		binding.etSearch.setOnEditorActionListener(new NoDispatchEditorListener(this));

		binding.btnBack.setOnClickListener(new NoDispatchBackListener(this));
	}

	@Override
	public void setBindingView(View viewRoot)
	{
		binding = DataBindingUtil.bind(viewRoot);
	}

}
