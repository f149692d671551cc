/*
 * Handles the car-binding reply. On code 100 it shows the returned data string as a toast and
 * leaves the screen; otherwise, or on a network failure, it only shows a message.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.pswandphone.bean.StringDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class CarBindingCallback extends ResultCallback<StringDataResult> {

	final CarBindingActivity activity;

	CarBindingCallback(CarBindingActivity carBindingActivity, Context context, b.d.a.a.b.f httpRequest) {
		super(context,httpRequest);
		this.activity = carBindingActivity;
	}

	@Override
	public void onSuccess(StringDataResult stringDataResult, int i) {
		if(stringDataResult.getCode() == 100){
			ToastUtil.showToast(activity.activityContext, stringDataResult.getData());
			// Leaving happens only on code 100, so a rejected binding keeps the entered values on
			// screen.
			activity.onBackPressed();
		}else{
			ToastUtil.showToast(activity.activityContext, stringDataResult.getMsg());
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {
		e.printStackTrace();
		ToastUtil.showToast(activity.activityContext,"网络连接错误，请稍后再试");
	}


}
