/*
 * Shows a fixed list of vehicles handed over by open so one can be picked. The list arrives as a
 * Serializable extra and is given to the adapter in initData. Pull refresh and load-more are
 * turned off, since the class runs no query of its own. The screen goes back as soon as any
 * SelectResultEvent is posted.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.dispatch.adapter.SelectVechicleAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.decoration.DividerItemDecoration;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditRecyclerBinding;

import java.util.ArrayList;

/**
 * @descp 选择车辆
 */

public class SelectVehicleActivity extends BaseTitleActivity {

    /**
     * Extras key shared by open and initData.
     */
    public static final String DATA_LIST = "dataList";
    private EditRecyclerBinding viewBinding;
    private SelectVechicleAdapter vehicleAdapter;
    private ArrayList<DiaoDuVehicleResult.VehicleInfo> vehicleList;

    /**
     * The list travels as a Serializable extra under DATA_LIST; the caller decides its contents.
     */
    public static void open(Activity activity, ArrayList<DiaoDuVehicleResult.VehicleInfo> vehicleList) {
        Intent intent = new Intent(activity, SelectVehicleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_LIST, vehicleList);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.dispatch_select_layout;
    }

    @Override
    protected void initData() {
        // Unchecked cast of the extra; vehicleAdapter is only assigned in initView, so that must
        // have run before this line.
        vehicleList = (ArrayList<DiaoDuVehicleResult.VehicleInfo>) getIntent().getSerializableExtra(DATA_LIST);
        vehicleAdapter.setData(vehicleList);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("选择车辆");
        setBackImg();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.line_divider45));
        vehicleAdapter = new SelectVechicleAdapter(this);
        viewBinding.recyclerView.setAdapter(vehicleAdapter);
        // Both gestures are disabled because the whole list arrives with the intent and there is
        // nothing to reload.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.recyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Goes back on any SelectResultEvent without checking its type.
     */
    public void onEventMainThread(SelectResultEvent selectResult) {
        onBackPressed();
    }

    @Override
    public void setBindingView(View viewRoot) {
        viewBinding = DataBindingUtil.bind(viewRoot);
    }
}
