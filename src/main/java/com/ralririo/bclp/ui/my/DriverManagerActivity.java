/*
 * Shows the company's drivers in a paged list and lets the user add or remove them. queryData
 * sends page and pageSize to getAllStatusDriver, and DriverListCallback receives the reply.
 * removeDriver sends the company and driver ids to deleteCompanyUser, with DeleteDriverCallback
 * given the row position. The drivers list is handed to the adapter in initView and shared with
 * those callbacks.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.my.adapter.DriverManagerAdapter;
import com.ralririo.bclp.ui.my.bean.DriverListRequest;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ButtonListBinding5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The company's drivers, pageSize per page, reloaded from page 1 on each return. The first button
 * adds an existing driver by search, the second registers a new one; a long press removes a driver.
 */
public class DriverManagerActivity extends BaseTitleActivity {
	ButtonListBinding5 binding;
	List<DiaoDuDriverResult.DriverInfo> drivers = new ArrayList<>();
	DriverManagerAdapter adapter;
	Dialog loadingDialog;
	int page = 1;
	int pageSize = 10;

	public static void open(Activity activity) {
		ActivityUtils.startActivityWithTransition(activity, DriverManagerActivity.class);
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_driver_manager_v2;
	}

	@Override
	public void setBindingView(View view) {
		binding = DataBindingUtil.bind(view);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("司机管理");
		getLeftTextView().setVisibility(View.VISIBLE);
		binding.firstButton.setText("搜索添加");
		binding.secondButton.setText("新增司机");
		binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(activityContext));
		adapter = new DriverManagerAdapter(activityContext);
		binding.recyclerView.setAdapter(adapter);
		adapter.setData(drivers);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
		binding.firstButton.setOnClickListener(this);
		binding.secondButton.setOnClickListener(this);
		binding.recyclerView.setLoadingListener(new DriverManagerLoadListener(this));
		adapter.setItemLongClickListener(new DriverLongClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This also runs on first display, because onResume follows creation. initData is empty,
		// so this is the only initial load, and coming back from either add screen reloads the
		// list.
		page = 1;
		// The refresh flag is true here and is passed on to DriverListCallback.
		queryData(true);
	}

	@Override
	public void onClick(View view) {
		// The base handler runs first. Views other than the two buttons get no further action in
		// this method.
		super.onClick(view);
		if (view == binding.firstButton) {
			ActivityUtils.startActivityWithTransition(activityContext, AddDriverActivity.class);
		} else if (view == binding.secondButton) {
			ActivityUtils.startActivityWithTransition(activityContext, DriverAddActivity.class);
		}
	}

	/**
	 * Reads page at call time, so callers set page before calling; onResume sets it to 1.
	 */
	final void queryData(boolean refresh) {
		DriverListRequest request = new DriverListRequest();
		request.page = page;
		request.length = pageSize;
		RequestApi.getAllStatusDriver(activityContext, request, new DriverListCallback(this, activityContext, new GsonParser(), refresh));
	}

	final void removeDriver(int position, String userId) {
		DialogUtil.showLoading(activityContext, "删除中");
		Map<String, Object> params = new HashMap<>();
		params.put("companyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("userId", userId);
		// position goes to DeleteDriverCallback so the reply can be tied to the list row. userId
		// names the driver, and companyId is the session user's company.
		RequestApi.deleteCompanyUser(activityContext, params, new DeleteDriverCallback(this, activityContext, new GsonParser(), position));
	}
}
