/*
 * Shows the user's default vehicle plate. On success it scans the returned car list and writes
 * into the given TextView the plate of the first entry whose default flag is "1". A failed request
 * only prints the stack trace.
 */
package com.ralririo.bclp.ui.jingjia;

import android.content.Context;
import android.widget.TextView;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import java.util.List;

import b.d.a.a.b.f;
import okhttp3.Call;

class CarInfoCallback extends ResultCallback<CarInfoResult> {
    final WeexPageJingJiaActivity activity;
    final TextView textView;

    CarInfoCallback(WeexPageJingJiaActivity activity, Context context, f requestApi, TextView textView) {
        super(context, requestApi);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onSuccess(CarInfoResult response, int id) {
        // The list sits three getData() levels deep in the response. If no entry matches, the
        // TextView keeps its previous text.
        List<CarInfoResult.DataBean.CarInfo> carInfos = response.getData().getData().getData();
        for (CarInfoResult.DataBean.CarInfo carInfo : carInfos) {
            // Calling equals on getDefaultVehicleNo() throws if an entry's flag is null.
            if (carInfo.getDefaultVehicleNo().equals("1")) {
                textView.setText(carInfo.getVehicleNo());
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
