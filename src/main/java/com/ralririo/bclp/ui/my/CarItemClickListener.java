package com.ralririo.bclp.ui.my;

import android.content.Intent;

import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.ToastUtil;

/**
 * A tap on a vehicle of CarManagerActivity. When the screen was opened for a result, the tapped
 * vehicle is returned to the caller with RESULT_CODE; request code 1234 accepts new trucks only.
 */
class CarItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final CarManagerActivity activity;

    CarItemClickListener(CarManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, com.jcodecraeer.xrecyclerview.i viewHolder) {
        CarInfoResult.DataBean.CarInfo car = activity.cars.get(position);
        if (activity.requestCode == 1234 && !car.isNewTruck()) {
            ToastUtil.showToast(activity.activityContext, "此车不是新车");
            return;
        }
        if (activity.getIntent().getBooleanExtra("forResult", false)) {
            Intent intent = new Intent();
            intent.putExtra(CarManagerActivity.RESULT_CAR_NUMBER, car.getVehicleNo());
            intent.putExtra(CarManagerActivity.RESULT_CAR_TYPE_NAME, car.getVehicleKindNameByCode());
            intent.putExtra(CarManagerActivity.RESULT_CAR_TYPE_CODE, car.getVehicleKind());
            intent.putExtra(CarManagerActivity.RESULT_CAR_CAPACITY, car.getTruckWeight());
            activity.setResult(CarManagerActivity.RESULT_CODE, intent);
            activity.finish();
        }
    }
}
