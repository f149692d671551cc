/*
 * Collects dispatch search criteria (consignor, origin, destination and a receipt time range) in a
 * form and returns them through an event. The condition comes in through the intent and fills the
 * form. On search, the five form values are copied into it and posted through EventBusUtil before
 * the screen finishes, which matches DispatchSearchActivity.onEventMainThread, since that takes a
 * SearchDispatchCondition. Address fields open a picker seeded from the AddressInfo in the view's
 * tag, time fields open a date picker, and the title's right text empties the form.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import java.util.Date;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SearchConditionBinding;

public class DispatchSearchConditionActivity extends BaseTitleActivity {


	SearchConditionBinding binding;
	private SearchDispatchCondition condition;
	/**
	 * At least one field must be filled, and the time order is checked only when both times are
	 * present. Equal start and end pass, because Date.after is false for equal instants. A start
	 * later than the end shows a toast and clears only the end field.
	 */
	private boolean checkInput() {
		if(!isChanged()){
			ToastUtil.showToast(activityContext,"请输入搜索条件");
			return false;
		}

		if(TextUtils.isEmpty(binding.startTimeText.getText().toString())){
			return true;
		}

		if(TextUtils.isEmpty(binding.endTimeText.getText().toString())){
			return true;
		}

		Date time1= DateUtils.a(binding.startTimeText.getText().toString());
		Date time2=DateUtils.a(binding.endTimeText.getText().toString());
		if(time1.after(time2)){
			ToastUtil.showToast(activityContext,"结束时间不能早于开始时间");
			binding.endTimeText.setText("");
			return false;
		}

		return true;
	}

	/**
	 * Wraps the condition in a Bundle under the same key that initData reads back with
	 * getSerializableExtra.
	 */
	public static void open(Activity activity, SearchDispatchCondition condition) {
		Intent intent = new Intent();
		intent.setClass( activity, DispatchSearchConditionActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(DispatchSearchActivity.KEY_CONDITION,condition);
		intent.putExtras(bundle);
		ActivityUtils.startActivityWithIntent(activity,intent);
	}

	@Override
	protected void initData() {
		condition = (SearchDispatchCondition)getIntent().getSerializableExtra(DispatchSearchActivity.KEY_CONDITION);
		// A passed-in condition keeps loginCode and its other fields; only these five are shown
		// for editing.
		if(condition!=null) {
			binding.consignorText.setText(condition.consignorName);
			binding.startAddressText.setText(condition.originName);
			binding.endAddressText.setText(condition.destinationName);
			binding.startTimeText.setText(condition.receiptTimeMin);
			binding.endTimeText.setText(condition.receiptTimeMax);
		}
		else
		{
			// Without a passed-in condition, a fresh one is scoped to the signed-in user's company
			// id, so UserSession must already hold a user at this point.
			condition = new SearchDispatchCondition();
			condition.loginCode = UserSession.getInstance().getUser().getCompanyId();
		}

	}

	@Override
	protected void initListener() {
		binding.startAddressText.setOnClickListener(this);
		binding.endAddressText.setOnClickListener(this);
		binding.startTimeText.setOnClickListener(this);
		binding.endTimeText.setOnClickListener(this);
		binding.searchButton.setOnClickListener(this);
		mTitleBinding.titleBar.rightText.setOnClickListener(this);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("搜索");
		getLeftTextView().setVisibility(View.VISIBLE);
		getRightTextView().setText("清空");
		getRightTextView().setVisibility(View.VISIBLE);
	}

	/**
	 * Returns true at the first non-empty field among the five; when all are empty there is
	 * nothing to search.
	 */
	public boolean isChanged() {
		if(!TextUtils.isEmpty(binding.consignorText.getText().toString())){
			return  true;
		}
		if(!TextUtils.isEmpty(binding.endTimeText.getText().toString())){
			return  true;
		}
		if(!TextUtils.isEmpty(binding.startTimeText.getText().toString())){
			return  true;
		}
		if(!TextUtils.isEmpty(binding.endAddressText.getText().toString())){
			return  true;
		}

		if(!TextUtils.isEmpty(binding.startAddressText.getText().toString())){
			return  true;
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

			case R.id.searchButton://搜索
				if(checkInput()) {
					// All five fields are overwritten, so a blank form field clears that criterion
					// rather than keeping the earlier value.
					condition.consignorName = binding.consignorText.getText().toString();
					condition.originName = binding.startAddressText.getText().toString();
					condition.destinationName = binding.endAddressText.getText().toString();
					condition.receiptTimeMin = binding.startTimeText.getText().toString();
					condition.receiptTimeMax = binding.endTimeText.getText().toString();
					EventBusUtil.postEvent(condition);
					activityContext.finish();
				}
				break;
			case R.id.endAddressText://收货地
				// The view's tag, when set, is passed as the current AddressInfo, otherwise null;
				// the listener receives the choice.
				DialogUtil.loadAddressData(this,
						binding.endAddressText.getTag() != null ? ( AddressInfo) binding.endAddressText.getTag(): null,
						new ConditionEndAddressListener(this));
				break;
			case R.id.startAddressText://选择发货地
				DialogUtil.loadAddressData(this,
						binding.startAddressText.getTag()!=null?( AddressInfo) binding.startAddressText.getTag():null,
						new ConditionStartAddressListener(this));

				break;
			case R.id.startTimeText://开始时间
				// The text view itself is passed; checkInput and the search branch later read the
				// chosen time back from its text.
				DialogUtil.showDatePicker(activityContext,binding.startTimeText);
				break;
			case R.id.endTimeText://结束时间
				DialogUtil.showDatePicker(activityContext,binding.endTimeText);
				break;
			case R.id.right_text://清空
				// Only the form is emptied; the condition object keeps its values until the next
				// search overwrites them.
				clearCondition();
				break;
		}
	}

	public void clearCondition() {
		binding.consignorText.setText("");
		binding.startAddressText.setText("");
		binding.endAddressText.setText("");
		binding.startTimeText.setText("");
		binding.endTimeText.setText("");
	}

	@Override
	public void setBindingView(View bindingView) {
		binding = DataBindingUtil.bind(bindingView);
	}

	@Override
	protected int getContentResId() {
		return R.layout.dispatch_search_condition_act;
	}

}
