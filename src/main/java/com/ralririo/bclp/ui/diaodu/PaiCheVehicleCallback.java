/*
 * Loads the chosen driver's vehicles for PaiCheActivity into vehicleList and looks for the
 * driver's default vehicle. A match fills inputField and writes its number and kind into the first
 * entry of the request's tTenderPriceModelList. Other codes toast the server message, and failures
 * print the trace and toast a fixed notice.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;
import b.d.a.a.b.f;

import okhttp3.Call;

/**
 * 描述：加载司机名下车辆
 */
class PaiCheVehicleCallback extends ResultCallback<DiaoDuVehicleResult> {
    final DiaoDuDriverResult.DriverInfo driverInfo;
    final PaiCheActivity activity;

    PaiCheVehicleCallback(PaiCheActivity activity, Context act, f request, DiaoDuDriverResult.DriverInfo driverInfo) {
        super(act, request);
        this.activity = activity;
        this.driverInfo = driverInfo;
    }

    @Override
    public void onSuccess(DiaoDuVehicleResult diaoDuVehicleResult, int i) {
        if (diaoDuVehicleResult.getCode() == 100) {
            activity.vehicleList = diaoDuVehicleResult.getData().getData();
            // A null list skips both the search and the clearing, so inputField keeps its text.
            if (activity.vehicleList != null) {
                for (DiaoDuVehicleResult.VehicleInfo vehicleInfo : activity.vehicleList) {
                    // The first vehicle whose default flag is "1" and whose driver id equals the
                    // driver's user id is used.
                    if ("1".equals(vehicleInfo.getDefaultVehicleNo()) && vehicleInfo.getDriverId().equals(driverInfo.getUserId())) {
                        activity.viewBinding.inputField.setText(vehicleInfo.getVehicleNo());
                        // get(0) requires tTenderPriceModelList to hold at least one entry.
                        activity.request.tTenderPriceModelList.get(0).vehicleNo = vehicleInfo.getVehicleNo();
                        activity.request.tTenderPriceModelList.get(0).vehicleKind = vehicleInfo.getVehicleKind();
                        return;
                    }
                }
                // With no match only the field is cleared; the vehicle number and kind already in
                // the request entry stay as they were.
                activity.viewBinding.inputField.setText("");
            }
        } else {
            ToastUtil.showToast(activity.activityContext, diaoDuVehicleResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
