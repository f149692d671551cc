/*
 * Lists the user's vehicles page by page and can also be opened to pick a vehicle for a result.
 * The one-argument open just starts the screen. The two-argument open starts it for a result and
 * adds forResult and requestCode extras, and initData reads requestCode back. Each resume resets
 * page to 1 and calls queryData, which sends the session user and company with page and pageSize
 * to CarInfoCallback. Row clicks, long clicks and list loading go to helper classes that receive
 * this activity.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.adapter.CarListAdapter;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerTextBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarManagerActivity extends BaseTitleActivity {

    CarListAdapter carAdapter;
    RecyclerTextBinding2 binding;

    public static void open(Activity activity) {
        ActivityUtils.<CarManagerActivity>startActivityWithTransition(activity, CarManagerActivity.class);
    }

    int page = 1;

    int pageSize = 10;

    List<CarInfoResult.DataBean.CarInfo> cars;

    @Override
    protected void initData() {
        // Defaults to 0 when the screen was started without a requestCode extra, as the
        // one-argument open does.
        requestCode = getIntent().getIntExtra("requestCode", 0);
    }

    @Override
    protected void initListener() {
        binding.emptyText.setOnClickListener(this);
        carAdapter.setItemClickListener2(new CarItemClickListener(this));
        carAdapter.setItemLongClickListener(new CarManagerItemLongClickListener(this));
        binding.recyclerView.setLoadingListener(new CarManagerLoadListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("\u8f66\u8f86\u7ba1\u7406");
        getLeftTextView().setVisibility(View.VISIBLE);
        carAdapter = new CarListAdapter(activityContext);
        cars = new ArrayList<>();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(carAdapter);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setPullRefreshEnabled(true);
        carAdapter.setData(cars);
    }

    @Override
    public void onClick(View view) {
        // The empty-state text opens the add-vehicle screen; the base handler still runs
        // afterwards for every click.
        if (view.getId() == R.id.empty_text) {
            AddCarActivity.open(CarManagerActivity.this);
        }
        super.onClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so coming back from another screen, such as the add-vehicle one,
        // reloads from the first page.
        page = 1;
        queryData(true, true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.car_manager_activity;
    }

    /**
     * isLoadingDialog is passed on to the callback. page and pageSize are sent as text, so page 2
     * with pageSize 10 becomes "2" and "10".
     */
    public void queryData(boolean isLoadingDialog, boolean isRefresh) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        paramsMap.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        paramsMap.put("page", page + "");
        paramsMap.put("length", pageSize + "");
        RequestApi.getUserVehicle(activityContext, paramsMap, new CarInfoCallback(this, activityContext, new GsonParser(), isLoadingDialog));
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * Public keys for the values of a vehicle result, and the result code paired with them.
     */
    public static final String RESULT_CAR_NUMBER = "vehicleNo";
    public static final String RESULT_CAR_CAPACITY = "carCapacity";
    public static final String RESULT_CAR_TYPE_NAME = "carTypeName";
    public static final String RESULT_CAR_TYPE_CODE = "carTypeCode";
    public static final int RESULT_CODE = 1000;

    int requestCode;

    /**
     * Passes requestCode both as the activity request code and as an extra, then applies a
     * slide-in-left, fade-out transition.
     */
    public static void open(Activity context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, CarManagerActivity.class);
        intent.putExtra("forResult", true);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
