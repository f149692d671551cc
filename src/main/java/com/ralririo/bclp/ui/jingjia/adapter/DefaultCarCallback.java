/*
 * Network callback that fills a text view with the default vehicle plate. On success it walks the
 * nested car list and shows the plate of the first entry whose default flag is "1", leaving the
 * view unchanged if none matches. On failure it only prints the stack trace.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class DefaultCarCallback extends ResultCallback<CarInfoResult> {

    final JingJiaListAdapter adapter;
    final TextView textView;

    DefaultCarCallback(JingJiaListAdapter adapter, Context context, f httpRequest, TextView textView) {
        super(context, httpRequest);
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onSuccess(CarInfoResult info, int id) {
        for (CarInfoResult.DataBean.CarInfo carInfo : info.getData().getData().getData()) {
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
