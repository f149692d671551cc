/*
 * Feeds the car-track response into CarTrackFragment. When the code is 100 and data is present,
 * the track points are stored on the fragment and then drawn. A null data, any other code, or a
 * network failure shows the no-track state instead, and only a network failure adds a toast.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.CarTrackResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class CarTrackCallback extends ResultCallback<CarTrackResult> {

    /** ----------------------------- 复写ResultCallback内部方法 --------------------------- */
    @Override
    public void onSuccess(CarTrackResult response, int id) {
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // The stored field is only written on success, so a later empty or failed response
                // shows no track but leaves the previous trackInfos value in place.
                fragment.trackInfos = response.getData();
                fragment.showTrack(fragment.trackInfos);
            } else {
                fragment.showNoTrack();
            }
        } else {
            fragment.showNoTrack();
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
        // Shows the same no-track state as an empty reply, after the toast.
        fragment.showNoTrack();
    }


    /** ----------------------------- Inner Constructor --------------------------- */
    final CarTrackFragment fragment;
    CarTrackCallback(CarTrackFragment f, Context context, f request) {
        super(context, request);
        this.fragment = f;
    }
}
