/*
 * Turns the vehicle-location response into CarLocationFragment's display. When the code is 100 and
 * data is present, the location is shown. When the code is 100 and data is null, the no-location
 * state is shown. A network failure logs the exception, shows a toast and also shows the
 * no-location state.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.VehicleLoactionResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class CarLocationCallback extends ResultCallback<VehicleLoactionResult> {

    /** ----------------------------- 复写ResultCallback内部方法 --------------------------- */
    @Override
    public void onSuccess(VehicleLoactionResult response, int id) {
        // 100 is the only code acted on here, so any other code leaves whatever the fragment is
        // showing now.
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                fragment.showLocation(response.getData());
            } else {
                fragment.showNoLocation();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        // The fragment's activity is the context for the toast.
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
        fragment.showNoLocation();
    }


    /** ----------------------------- Inner Constructor --------------------------- */
    final CarLocationFragment fragment;
    /**
     * The context and request parser go up to ResultCallback, and the fragment is kept so the
     * results can reach its views.
     */
    CarLocationCallback(CarLocationFragment f, Context context, f request) {
        super(context, request);
        this.fragment = f;
    }
}
