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
	ActivityEditBindingBase binding;
	/**
	 * The condition received from the caller, or null. It is reused and posted back, so fields not
	 * edited here, such as app status, keep their values.
	 */
	private SearchWaybillCondition condition;

	/**
	* 清空
	*/
	private void clearInputs() {
		binding.waybillNoEdit.setText("");
		binding.driverEdit.setText("");
		binding.endTimeText.setText("");
		binding.startTimeText.setText("");
		binding.destinationText.setText("");
		binding.originText.setText("");
	}

	/**
	* 检查输入
	*/

	private boolean checkInput() {
		// At least one of the six inputs must hold text.
		if (!isChanged()) {
			ToastUtil.showToast(activityContext, "请输入搜索条件");
			return false;
		}
		// Dates are compared only when both are set. A single date always passes.
		if (TextUtils.isEmpty(binding.startTimeText.getText().toString())) return true;
		if (TextUtils.isEmpty(binding.endTimeText.getText().toString())) return true;
		// 开始日期后于结束日期
		if (DateUtils.a(binding.startTimeText.getText().toString()).after(DateUtils.a(binding.endTimeText.getText().toString()))) {
			ToastUtil.showToast(activityContext, "结束时间不能早于开始时间");
			binding.endTimeText.setText("");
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
		b.putSerializable("condition", condition);
		intent.putExtras(b);
		ActivityUtils.startActivityWithIntent(activity, intent);
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_edit_base;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		condition= (SearchWaybillCondition) intent.getSerializableExtra("condition");
		if (condition != null) {
			binding.waybillNoEdit.setText(condition.getWaybillNo());
			binding.driverEdit.setText(condition.getDriverNameOrPhone());
			binding.waybillNoEdit.setText(condition.getWaybillNo());
			binding.originText.setText(condition.getOriginName());
			binding.destinationText.setText(condition.getDestinationName());
			binding.startTimeText.setText(condition.warehouseOutTimeStart);
			binding.endTimeText.setText(condition.warehouseOutTimeEnd);
		}
		// App status "10" hides the status filter.
		if (condition != null && "10".equals(condition.getAppStatuses())) {
			binding.statusLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initListener() {
		binding.originText.setOnClickListener(this);
		binding.destinationText.setOnClickListener(this);
		binding.startTimeText.setOnClickListener(this);
		binding.endTimeText.setOnClickListener(this);
		binding.searchButton.setOnClickListener(this);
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
	 * True when any input holds text. clearInputs empties exactly these six.
	 */
	public boolean isChanged() {
		if (!TextUtils.isEmpty(binding.waybillNoEdit.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.driverEdit.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.endTimeText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.startTimeText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.destinationText.getText().toString())) {
			return true;
		}
		if (!TextUtils.isEmpty(binding.originText.getText().toString())) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.searchButton: {
				if (checkInput()) {
					if (condition == null) {
						condition = new SearchWaybillCondition();
					}
					condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
					// An existing app status is kept. "10" is used when none is set.
					condition.setAppStatuses(condition.getAppStatuses() == null ? "10" : condition.getAppStatuses());
					condition.setDriverNameOrPhone(binding.driverEdit.getText().toString());
					condition.setWaybillNo(binding.waybillNoEdit.getText().toString());
					condition.setOriginName(binding.originText.getText().toString());
					condition.setDestinationName(binding.destinationText.getText().toString());
					condition.warehouseOutTimeStart = binding.startTimeText.getText().toString();
					condition.warehouseOutTimeEnd = binding.endTimeText.getText().toString();
					// Every search restarts at page 1 with 30 rows.
					condition.setLength(30);
					condition.setPage(1);
					// The list screen receives the condition through the event bus, then this
					// screen closes.
					EventBusUtil.postEvent(new WaybillSearchEvent(condition));
					onBackPressed();
				}
			}
			break;

			case R.id.startTimeText:
				DialogUtil.showDatePicker(activityContext, binding.startTimeText); // 出库时间开始
				break;
			case R.id.endTimeText:
				DialogUtil.showDatePicker(activityContext, binding.endTimeText); // 出库时间结束
				break;
			case R.id.originText: // 始发地省市
				DialogUtil.loadAddressData(this, (AddressInfo) binding.originText.getTag(), new OriginAddressListener(this));
				break;

			case R.id.destinationText: // 到达地省市
				DialogUtil.loadAddressData(this, (AddressInfo) binding.destinationText.getTag(), new DestinationAddressListener(this));
				break;
			case R.id.rightText:
				// Only the inputs are cleared. The held condition keeps its values until the next
				// search overwrites them.
				clearInputs();
				break;
			default:
				break;
		}
	}

	@Override
	public void setBindingView(View view) {
		binding = DataBindingUtil.a(view);
	}


}
