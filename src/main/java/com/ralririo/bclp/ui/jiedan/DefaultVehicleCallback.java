/*
 * Handles the vehicle query started by getUserDefaultVehicle. On success it shows the plate of a
 * vehicle flagged as default. Failures are only printed.
 */
package com.ralririo.bclp.ui.jiedan;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class DefaultVehicleCallback extends ResultCallback<CarInfoResult> {
    final JieDanActivity activity;

    DefaultVehicleCallback(JieDanActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarInfoResult response, int id) {
        // The vehicle list sits three data levels deep in the response, and only the requested
        // page of up to 20 vehicles is searched.
        for (CarInfoResult.DataBean.CarInfo carinfo : response.getData().getData().getData()) {
            // The first vehicle whose flag equals "1" is used; if none matches, the plate field is
            // left as it was.
            if (carinfo.getDefaultVehicleNo().equals("1")) {
                //找到默认车，并赋值
                activity.binding.subtitleText.setText(carinfo.getVehicleNo());
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
