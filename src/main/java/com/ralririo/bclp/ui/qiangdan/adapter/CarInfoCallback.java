/*
 * Handles the car-info response by writing the default vehicle's plate number and truck weight
 * into the two views given at construction; a failure is only printed as a stack trace.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import okhttp3.Call;

class CarInfoCallback extends ResultCallback<CarInfoResult> {
    final QiangDanListAdapter adapter;
    final TextView vehicleNoView;
    final EditText weightInput;

    CarInfoCallback(QiangDanListAdapter qiangDanListAdapter, Context context, b.d.a.a.b.f httpRequest, TextView textView, EditText editText) {
        super(context, httpRequest);
        this.adapter = qiangDanListAdapter;
        this.vehicleNoView = textView;
        this.weightInput = editText;
    }

    @Override
    public void onSuccess(CarInfoResult carInfoResult, int tag) {
        // 显示默认车辆的车牌和载重
        for (CarInfoResult.DataBean.CarInfo carInfo : carInfoResult.getData().getData().getData()) {
            // Only the first car whose default flag equals "1" is used, and the return ends the
            // loop; if no car matches, both views keep their current text.
            if (carInfo.getDefaultVehicleNo().equals("1")) {
                vehicleNoView.setText(carInfo.getVehicleNo());
                weightInput.setText(carInfo.getTruckWeight());
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int tag) {
        e.printStackTrace();
    }
}
