/*
 * Screen that sends one vehicle dispatch for a request passed in through the intent, showing its
 * weight, piece count and total price. Picking a driver on SelectDriverActivity comes back as a
 * SelectResultEvent that rebuilds entry 0 of the request's tender price list and asks for that
 * driver's vehicles. A vehicle picked on SelectVehicleActivity is written into the same entry.
 * Submitting checks that both fields are filled and then posts the request behind a loading
 * dialog.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.diaodu.bean.PaiCheRequest;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditFormBinding10;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @descp 派车
 */

public class PaiCheActivity extends BaseTitleActivity {

    /**
     * Extras key under which open stores the request and initData reads it back.
     */
    public static final String REQUEST = "paiCheRequest";
    EditFormBinding10 viewBinding;
    PaiCheRequest request;
    /**
     * Not assigned in this class; while it is null or empty, the vehicle button only shows a
     * toast.
     */
    ArrayList<DiaoDuVehicleResult.VehicleInfo> vehicleList;

    /**
     * Returns false with a toast when the driver or vehicle field is empty. Otherwise it copies
     * the vehicle field text into entry 0, so the text in the field wins over the number set by
     * the picker. Relies on entry 0 already existing, which a driver pick adds.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(viewBinding.valueText.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择司机");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.inputField.getText().toString())) {
            ToastUtil.showToast(activityContext, "请选择车辆");
            return false;
        }
        request.tTenderPriceModelList.get(0).vehicleNo = viewBinding.inputField.getText().toString();
        return true;
    }

    /**
     * Puts the request under REQUEST as a Serializable extra; initData casts it back to
     * PaiCheRequest.
     */
    public static void open(Activity activity, PaiCheRequest request) {
        Intent intent = new Intent();
        intent.setClass(activity, PaiCheActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(REQUEST, request);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.pai_che_activity;
    }

    @Override
    protected void initData() {
        // This request object is the one the event handler and checkInput later change and
        // submitDispatch sends.
        request = (PaiCheRequest) getIntent().getSerializableExtra(REQUEST);
        // Weight, piece count and total price are shown with the unit suffixes t, 件 and 元.
        viewBinding.suffixText.setText(request.weight + "t");
        viewBinding.labelText.setText(request.number + "件");
        viewBinding.unitText.setText(request.totalPrice + "元");
    }

    @Override
    protected void initListener() {
        viewBinding.titleText.setOnClickListener(this);
        viewBinding.valueText.setOnClickListener(this);
        viewBinding.hintText.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("派车");
        setBackImg();
    }

    @Override
    public void onClick(View v) {
        // Vehicle picking waits for a vehicle list, and submitting runs only when checkInput
        // passes. super.onClick runs after the switch for every view, handled or not.
        switch (v.getId()) {
            case R.id.text_hint:// 选择车辆
                if (vehicleList == null || vehicleList.size() == 0) {
                    ToastUtil.showToast(activityContext, "请先选择司机");
                } else {
                    SelectVehicleActivity.open(this, vehicleList);
                }
                break;
            case R.id.value_text:
                SelectDriverActivity.open(this);
                break;
            case R.id.title_text:
                if (checkInput()) {
                    submitDispatch();
                }
                break;
        }
        super.onClick(v);
    }

    /**
     * Picker pages return their choice by event. A driver result replaces the tender entry and
     * then requests that driver's vehicles. A vehicle result fills entry 0.
     */
    public void onEventMainThread(SelectResultEvent selectResult) {
        if (selectResult.getSelectObj() instanceof DiaoDuDriverResult.DriverInfo) {
            DiaoDuDriverResult.DriverInfo driverInfo = (DiaoDuDriverResult.DriverInfo) selectResult.getSelectObj();
            viewBinding.valueText.setText(driverInfo.getName());
            // 封装派车参数
            PaiCheRequest.TenderPriceModel tenderPriceModel = new PaiCheRequest.TenderPriceModel();
            tenderPriceModel.userId = driverInfo.getUserId();
            tenderPriceModel.name = driverInfo.getName();
            tenderPriceModel.mobile = driverInfo.getMobile();
            tenderPriceModel.entrustedWeight = request.weight;

            // A later pick replaces the driver, so entry 0 is always the driver shown.
            request.tTenderPriceModelList.clear();
            request.tTenderPriceModelList.add(tenderPriceModel);
            bindDriver(driverInfo);
        } else if (selectResult.getSelectObj() instanceof DiaoDuVehicleResult.VehicleInfo) {
            DiaoDuVehicleResult.VehicleInfo vehicleInfo = (DiaoDuVehicleResult.VehicleInfo) selectResult.getSelectObj();
            viewBinding.inputField.setText(vehicleInfo.getVehicleNo());
            // Assumes a driver pick already created entry 0; the vehicle number and kind overwrite
            // any earlier values in it.
            request.tTenderPriceModelList.get(0).vehicleNo = vehicleInfo.getVehicleNo();
            request.tTenderPriceModelList.get(0).vehicleKind = vehicleInfo.getVehicleKind();
        }
    }

    @Override
    public void setBindingView(View viewRoot) {
        viewBinding = DataBindingUtil.bind(viewRoot);
    }

    /**
     * 提交调度单
     */
    private void submitDispatch() {
        // The whole request goes out, including the tender entry built from the driver and vehicle
        // picks.
        DialogUtil.showLoading(activityContext, "派车中。。。");
        RequestApi.insertDriverOfFleet(activityContext, request, new PaiCheResultCallback(this, this.activityContext, new GsonParser()));
    }

    /**
     * Requests the chosen driver's vehicles using the session user's company id, user id and
     * company type plus the driver id, and hands the driver to PaiCheVehicleCallback for the
     * result.
     */
    private void bindDriver(DiaoDuDriverResult.DriverInfo driverInfo) {
        Map<String, String> param = new HashMap<>();
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        param.put("driverId", driverInfo.getUserId());

        RequestApi.getVehicleList(activityContext, param, new PaiCheVehicleCallback(this, this.activityContext, new GsonParser(), driverInfo));
    }
}
