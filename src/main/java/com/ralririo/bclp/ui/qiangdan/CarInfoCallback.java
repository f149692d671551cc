/*
 * Handles the vehicle-list response for the rob detail page. It fills the given plate view and
 * capacity input from the first vehicle flagged as default. On failure it only prints the stack
 * trace.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import java.util.List;

import b.d.a.a.b.f;
import okhttp3.Call;

class CarInfoCallback extends ResultCallback<CarInfoResult> {
    final WeexPageQiangDanActivity activity;
    final TextView view;
    final EditText text;

    CarInfoCallback(WeexPageQiangDanActivity activity, Context context, f parser, TextView view, EditText text) {
        super(context, parser);
        this.activity = activity;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onSuccess(CarInfoResult response, int id) {
        // The vehicle rows sit three getData levels deep in the parsed response.
        List<CarInfoResult.DataBean.CarInfo> list = response.getData().getData().getData();
        for (CarInfoResult.DataBean.CarInfo info : list) {
            // Only a flag of exactly "1" counts; if no vehicle has it, both views keep their
            // current text.
            if (info.getDefaultVehicleNo().equals("1")) {
                view.setText(info.getVehicleNo());
                text.setText(info.getTruckWeight());
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
