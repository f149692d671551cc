/*
 * A screen that lists vehicles for selection, with a search box above a list that has a loading
 * listener and load-more switched off. initView sets up the list, starts the first query and
 * attaches the search listeners. queryData sends the company code, the current vehicleNo and type
 * "1", and VehicleListCallback receives the reply. A SelectResultEvent closes the screen, and an
 * ErrorEvent shows pendingVehicles in the adapter and marks the list as having no more data.
 */
package com.ralririo.bclp.ui.dispatch;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.ErrorEvent;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.dispatch.adapter.SelectVechicleAdapter;
import com.ralririo.bclp.ui.dispatch.bean.Vehicle;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.transformation.InputTransformation;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.decoration.DividerItemDecoration;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择车辆
 */
public class SelectVehicleAct extends BaseTitleActivity {
    SelectVechicleAdapter adapter;
    List<Vehicle> vehicles = new ArrayList<>();
    List<Vehicle> pendingVehicles = new ArrayList<>();
    EditRecyclerBinding binding;
    int pageSize = 10;
    int pageNo = 1;
    /**
     * This value is sent as vehicleNo in queryData. Until something sets it, the request map holds
     * null for that key.
     */
    String vehicleNo;


    /**
     * Starts this screen from the given activity through the transition helper, without passing
     * any extras.
     */
    public static void getInstance(Activity context) {
        ActivityUtils.startActivityWithTransition(context, SelectVehicleAct.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.dispatch_select_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base class's title bar, and subtitleView gets the back-click handler instead.
        mTitleBinding.titleBar.getRoot().setVisibility(View.GONE);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.line_divider));
        adapter = new SelectVechicleAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setLoadingListener(new SelectVehicleRefreshListener(this));
        // The first query runs while vehicleNo is still unset and before the search box listeners
        // are attached.
        queryData();

        binding.editText.setTransformationMethod(new InputTransformation(true));
        binding.editText.setHint("查询车辆");
        binding.editText.addTextChangedListener(new SelectVehicleSearchWatcher(this));
        binding.editText.setOnEditorActionListener(new VehicleSearchEditorListener(this));

        binding.subtitleView.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Closes the screen as soon as a selection result is reported through the event.
     */
    public void onEventMainThread(SelectResultEvent event) {
        onBackPressed();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * 请求数据
     *
     */
    public void queryData() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("vehicleNo", vehicleNo);
        params.put("type", "1");
        RequestApi.getVehicleForSelect(activityContext, params, new VehicleListCallback(this, activityContext, new GsonParser()));
    }

    @Override
    public void setBindingView(View view) {
        // initView reads binding, so it depends on this method having run first.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        // The base handling runs first. The list is then filled with pendingVehicles and marked as
        // having no more data.
        super.onEventMainThread(event);
        adapter.setData(pendingVehicles);
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
    }
}
