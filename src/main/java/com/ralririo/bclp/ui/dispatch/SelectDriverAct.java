/*
 * Driver picker for dispatching. It queries the session company's drivers for the vehicle number
 * passed in the intent, narrowed by companyName, and shows them in a refreshable list with paging
 * turned off. Typing, keyboard actions, pull-to-refresh and the back view are handled by listener
 * classes given this activity, and DriverDataCallback receives the query result. Any
 * SelectResultEvent closes the screen, while DispatchingActivity takes the chosen driver from the
 * same event.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.dispatch.adapter.SelectDriverAdapter;
import com.ralririo.bclp.ui.dispatch.bean.Driver;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.decoration.DividerItemDecoration;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDriverAct extends BaseTitleActivity {
    EditRecyclerBinding binding;
    /**
     * Extra key for the vehicle number; getInstance() writes it and initView() reads it into
     * vehicleNo.
     */
    public static final String KEY_VEHICLENO = "vihicleNo";
    List<Driver> drivers = new ArrayList<>();
    List<Driver> filteredDrivers = new ArrayList<>();
    SelectDriverAdapter driverAdapter;

    int pageSize = 10;
    int pageIndex = 1;
    /**
     * Search text sent as companyName in every query; it starts empty.
     */
    String companyName = "";

    private String vehicleNo;


    @Override
    protected int getContentResId() {
        return R.layout.dispatch_select_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        vehicleNo = getIntent().getStringExtra(KEY_VEHICLENO);


        mTitleBinding.titleBar.getRoot().setVisibility(View.GONE);

        //配置 recycler
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.divider_small));
        driverAdapter = new SelectDriverAdapter(this);
        binding.recyclerView.setAdapter(driverAdapter);
        // The list is marked as having no more items and load-more is off, so reaching the end of
        // the list starts no further query.
        binding.recyclerView.setNoMore(true);
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setLoadingListener(new SelectDriverRefreshListener(this));
        //查询司机列表
        queryData();


        binding.editText.setHint("请输入司机姓名/手机号码");
        binding.editText.addTextChangedListener(new SelectDriverSearchWatcher(this));
        binding.editText.setOnEditorActionListener(new SelectDriverEditorActionListener(this));

        binding.subtitleView.setOnClickListener(new SelectDriverBackClickListener(this));
    }

    /**
     * Closes on any selection event, not only a driver pick.
     */
    public void onEventMainThread(SelectResultEvent selectResultEvent) {
        onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public static void getInstance(Activity context, String vehicleNo) {
        Intent intent = new Intent(context, SelectDriverAct.class);
        intent.putExtra(KEY_VEHICLENO, vehicleNo);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    public void setBindingView(View bindingRoot) {
        binding = DataBindingUtil.bind(bindingRoot);
    }

    /**
     * Each call sends the current companyName, so a search is a new query with the changed filter,
     * and the vehicle number stays fixed for the life of the screen.
     */
    public void queryData() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("companyName", companyName);
        params.put("vehicleNo", vehicleNo);
        RequestApi.getDriverForSelect(activityContext, params, new DriverDataCallback(this, activityContext, new GsonParser()));
    }

    @Override
    public void onEventMainThread(ErrorEvent error) {
        super.onEventMainThread(error);
        // After a failed request the adapter is reset to the held drivers list, and the list stays
        // marked as having no more items.
        driverAdapter.setData(drivers);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
    }
}
