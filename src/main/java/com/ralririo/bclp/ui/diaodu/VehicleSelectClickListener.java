/*
 * Opens SelectVehicleActivity with the vehicle list that DispatchVehicleCallback stored on
 * CarDispatchActivity, or shows a toast if there is none.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

import com.ralririo.bclp.utils.ToastUtil;

/**
 * 描述：CarDispatchActivity
 */
class VehicleSelectClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    VehicleSelectClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null list and an empty list each get their own notice, and in both cases the picker is
        // not opened.
        if (activity.vehicleInfos == null || activity.vehicleInfos.size() == 0) {
            if (activity.vehicleInfos == null) {
                ToastUtil.showToast(activity.activityContext, "请先选择司机");
            } else if (activity.vehicleInfos.size() == 0) {
                ToastUtil.showToast(activity.activityContext, "该司机名下没有车辆可选择");
            }
        } else {
            SelectVehicleActivity.open(activity.activityContext, activity.vehicleInfos);
        }
    }
}
