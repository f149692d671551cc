/*
 * Handles the response to a request for a last end address. On code 100 with data, it copies the
 * province, city and district codes and names into the car dispatch activity and shows the names
 * in their text fields. Any other code, and any failure, shows a toast with the server or
 * exception message.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.LastEndAddrRep;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class LastEndAddrCallback extends ResultCallback<LastEndAddrRep> {
    final CarDispatchActivity activity;

    LastEndAddrCallback(CarDispatchActivity activity, Context context, f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LastEndAddrRep lastEndAddrRep, int id) {
        // The loading dialog is closed first in both outcomes, so it is dismissed even when
        // nothing else changes.
        DialogUtil.cancelLoading();
        if (lastEndAddrRep.getCode() == 100) {
            // Code 100 with null data leaves the earlier address fields as they were and shows no
            // toast.
            if (lastEndAddrRep.getData() != null) {
                activity.provinceCode = lastEndAddrRep.getData().getProvinceCode();
                activity.provinceName = lastEndAddrRep.getData().getProvinceName();
                activity.binding.provinceText.setText(activity.provinceName);
                activity.cityCode = lastEndAddrRep.getData().getCityCode();
                activity.cityName = lastEndAddrRep.getData().getCityName();
                activity.binding.cityText.setText(activity.cityName);
                activity.districtCode = lastEndAddrRep.getData().getDistrictCode();
                activity.districtName = lastEndAddrRep.getData().getDistrictName();
                activity.binding.districtText.setText(activity.districtName);
            }
        } else {
            ToastUtil.showToast(activity.activityContext, lastEndAddrRep.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
