/*
 * Filter form for waybill searches by waybill number, driver name or phone, origin, destination
 * and an out-of-warehouse date range. initData fills the fields from a passed condition, and
 * onClick opens date or address pickers for the matching fields. On submit, the input is checked
 * and written back into the same condition object, which is posted as a WaybillSearchEvent before
 * the screen closes. The right title text clears the form.
 */
package com.ralririo.bclp.ui.waybill;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.bean.AddressInfo;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.WaybillSearchEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.waybill.bean.SearchWaybillCondition;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ActivityEditBindingBase;

/**
* 搜索窗口
* */
public class WaybillSearchConditionActivity extends BaseTitleActivity {
	/**
	 * Generic layout views reused: unitText holds the start date, tipText the end date, titleText
	 * the origin and hintText the destination.
	 */
	ActivityEditBindingBase binding;
	/**
	 * The condition passed in is kept so fields the form does not show, such as app status, carry
	 * over into the posted event.
	 */
	private SearchWaybillCondition condition;

	/**
	* 清空
	*/
	private void clearInputs() {
		// Empties all six inputs, so isChanged returns false until something is entered again.
		binding.firstEdit.setText("");
		binding.secondEdit.setText("");
		binding.tipText.setText("");
		binding.unitText.setText("");
		binding.hintText.setText("");
		binding.titleText.setText("");
	}

	/**
	* 检查输入
	*/

	private boolean checkInput() {
		// Rejects a submit with no field filled. The range check only runs when both dates are
		// set; a single date is accepted.
		if (!isChanged()) {
			ToastUtil.showToast(activityContext, "请输入搜索条件");
			return false;
		}
		if (TextUtils.isEmpty(binding.unitText.getText().toString())) return true;
		if (TextUtils.isEmpty(binding.tipText.getText().toString())) return true;
		// 开始日期后于结束日期
		if (DateUtils.a(binding.unitText.getText().toString()).after(DateUtils.a(binding.tipText.getText().toString()))) {
			ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
			binding.tipText.setText("");
			return false;
		}
		return true;
	}

	/**
	* 开启当前界面
	*/
	public static void open(Activity activity, SearchWaybillCondition condition) {
		Intent intent = new Intent();
		intent.setClass(activity, WaybillSearchConditionActivity.class);
		Bundle b = new Bundle();
		// Sent in a Bundle under "condition"; initData reads it back with getSerializableExtra
		// under the same key.
		b.putSerializable("condition", condition);
		intent.putExtras(b);
		ActivityUtils.startActivityWithIntent(activity, intent);
	}

	@Override
	protected int getContentResId() {
		return R.layout.waybill_search_act;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		condition= (SearchWaybillCondition) intent.getSerializableExtra("condition");
		// Restores each saved value into its field so a reopened form shows the current search.
		if (condition != null) {
			binding.firstEdit.setText(condition.getWaybillNo());
			binding.secondEdit.setText(condition.getDriverNameOrPhone());
			binding.firstEdit.setText(condition.getWaybillNo());
			binding.titleText.setText(condition.getOriginName());
			binding.hintText.setText(condition.getDestinationName());
			binding.unitText.setText(condition.warehouseOutTimeStart);
			binding.tipText.setText(condition.warehouseOutTimeEnd);
		}
		// App status "10" (not yet out of the warehouse) hides the out-of-warehouse dates.
		if (condition != null && "10".equals(condition.getAppStatuses())) {
			binding.formLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initListener() {
		// The four picker texts, the submit button and the clear text all go to onClick.
		binding.titleText.setOnClickListener(this);
		binding.hintText.setOnClickListener(this);
		binding.unitText.setOnClickListener(this);
		binding.tipText.setOnClickListener(this);
		binding.saveButton.setOnClickListener(this);
		getRightTextView().setOnClickListener(this);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setCompoundDrawables(getResources().getDrawable(R.mipmap.close), null, null, null);
		getTitleTextView().setText("搜索");
		getLeftTextView().setVisibility(View.VISIBLE);
		getRightTextView().setVisibility(View.VISIBLE);
		getRightTextView().setText("清空");
	}

	/**
	 * True as soon as any one of the six fields has text.
	 */
	public boolean isChanged() {
		if (!TextUtils.isEmpty(binding.firstEdit.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.secondEdit.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.tipText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.unitText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.hintText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.titleText.getText().toString())) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.submit_button: {
				if (checkInput()) {
					// With no passed condition a new one is made. The carrier is always reset to
					// the current user's company, and app status defaults to "10" only when it is
					// unset.
					if (condition == null) {
						condition = new SearchWaybillCondition();
					}
					condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
					condition.setAppStatuses(condition.getAppStatuses() == null ? "10" : condition.getAppStatuses());
					condition.setDriverNameOrPhone(binding.secondEdit.getText().toString());
					condition.setWaybillNo(binding.firstEdit.getText().toString());
					condition.setOriginName(binding.titleText.getText().toString());
					condition.setDestinationName(binding.hintText.getText().toString());
					condition.warehouseOutTimeStart = binding.unitText.getText().toString();
					condition.warehouseOutTimeEnd = binding.tipText.getText().toString();
					// Page reset to 1 with 30 rows, so the receiving search restarts from the
					// first page.
					condition.setLength(30);
					condition.setPage(1);
					// Posted before closing; WaybillSearchByCodeActivity receives it and reruns
					// its query.
					EventBusUtil.postEvent(new WaybillSearchEvent(condition));
					onBackPressed();
				}
			}
			break;

			case R.id.status_hint:
				// The chosen date is written into the given view (unitText for start, tipText for
				// end), which checkInput later compares.
				DialogUtil.showDatePicker(activityContext, binding.unitText); // 出库时间开始
				break;
			case R.id.status_label:
				DialogUtil.showDatePicker(activityContext, binding.tipText); // 出库时间结束
				break;
			case R.id.hint_label: // 始发地省市
				// Passes the AddressInfo stored in the text's tag along with a listener given this
				// activity; origin and destination each use their own listener.
				DialogUtil.loadAddressData(this, (AddressInfo) binding.titleText.getTag(), new OriginAddressListener(this));
				break;

			case R.id.hint_text: // 到达地省市
				DialogUtil.loadAddressData(this, (AddressInfo) binding.hintText.getTag(), new DestinationAddressListener(this));
				break;
			case R.id.right_text:
				// Clears only the form; condition stays as it was until the next submit.
				clearInputs();
				break;
			default:
				break;
		}
	}

	@Override
	public void setBindingView(View view) {
		binding = DataBindingUtil.bind(view);
	}


}
