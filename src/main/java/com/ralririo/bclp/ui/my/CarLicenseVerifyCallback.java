package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarLicenseNumVerfyResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

/**
 * Verifies a plate and, when it already exists, offers to bind it through a repeat dialog.
 */
class CarLicenseVerifyCallback extends ResultCallback<CarLicenseNumVerfyResult> {
    /**
     * Full plate (province, letter and typed part), passed to loadUserVehicle if the user chooses to bind.
     */
    final String plateNumber;
    final AddCarActivity activity;

    CarLicenseVerifyCallback(AddCarActivity addCarActivity, Context context, f request, String licenseNum) {
        super(context, request);
        this.activity = addCarActivity;
        this.plateNumber = licenseNum;
    }

    @Override
    public void onSuccess(CarLicenseNumVerfyResult response, int id) {
        if (response.getCode() == 100) {
            Log.e("AddCarActivity", "onSuccess: " + response.getMsg());
            // "SFCZ10": the plate number has already been added
            if (response.getData().equals("SFCZ10")) {
                // Each match builds its dialog, so 绑定 takes the plate of this check.
                activity.repeatDialog = DialogUtil.showCancelableDialog(activity.activityContext, "重复提示", "取消", "绑定", "当前车牌号已被添加，请确认车牌号是否正确，或选择关注该车辆", new RepeatDialogClearClickListener(CarLicenseVerifyCallback.this), false);
            } else if (response.getData().equals("SFCZ20")) {
            }
        } else {
            // Codes other than 100 only show the server message.
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
