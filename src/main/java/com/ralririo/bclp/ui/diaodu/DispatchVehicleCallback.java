/*
 * Loads the selected driver's vehicles into CarDispatchActivity and preselects the driver's
 * default one. On code 100 the whole list goes to vehicleInfos, which VehicleSelectClickListener
 * checks and hands to SelectVehicleActivity. Other codes toast the server message, and network
 * failures toast a fixed notice.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;
import b.d.a.a.b.f;

import okhttp3.Call;

/**
 * 描述：加载司机名下车辆
 */
class DispatchVehicleCallback extends ResultCallback<DiaoDuVehicleResult> {
    /**
     * A vehicle is preselected only if its driver id equals this driver's user id.
     */
    final DiaoDuDriverResult.DriverInfo driverInfo;
    final CarDispatchActivity activity;

    DispatchVehicleCallback(CarDispatchActivity activity, Context act, f request, DiaoDuDriverResult.DriverInfo driverInfo) {
        super(act, request);
        this.activity = activity;
        this.driverInfo = driverInfo;
    }

    @Override
    public void onSuccess(DiaoDuVehicleResult diaoDuVehicleResult, int i) {
        DialogUtil.cancelLoading();
        if (diaoDuVehicleResult.getCode() == 100) {
            // Stored before the empty check, so an empty list stays empty rather than null, and
            // VehicleSelectClickListener shows a different notice for each case.
            activity.vehicleInfos = diaoDuVehicleResult.getData().getData();
            if (activity.vehicleInfos != null && activity.vehicleInfos.size() > 0) {
                for (DiaoDuVehicleResult.VehicleInfo vehicleInfo : activity.vehicleInfos) {
                    // The first vehicle flagged "1" as default and owned by this driver wins and
                    // is shown upper-cased. With no match, vehicleInfo and vehicleNoEdit keep
                    // their earlier values.
                    if ("1".equals(vehicleInfo.getDefaultVehicleNo()) && vehicleInfo.getDriverId().equals(driverInfo.getUserId())) {
                        activity.vehicleInfo = vehicleInfo;
                        activity.binding.vehicleNoEdit.setText(activity.vehicleInfo.getVehicleNo().toUpperCase());
                        return;
                    }
                }
            }
        } else {
            ToastUtil.showToast(activity.activityContext, diaoDuVehicleResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
        DialogUtil.cancelLoading();
    }
}
