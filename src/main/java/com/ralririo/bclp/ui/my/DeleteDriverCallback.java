/*
 * Handles the reply to a driver removal request from DriverManagerActivity, removing the row at
 * the given position from drivers and refreshing the adapter only when the result code is 100.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class DeleteDriverCallback extends ResultCallback<Result> {

	final DriverManagerActivity activity;
	final int                   position;


	DeleteDriverCallback(DriverManagerActivity activity, Context context,
			f httpRequest, int position) {
		super(context, httpRequest);

		this.activity = activity;
		this.position = position;
	}


	@Override
	public void onFailure(Call call, Exception e, int id) {
		e.printStackTrace();
		ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
	}


	@Override
	public void onSuccess(Result result, int id) {
		if (result.getCode() == 100) {
			activity.drivers.remove(position);
			activity.adapter.setData(activity.drivers);
		}
		// The server message is shown for every reply, after the list has been updated on success.
		ToastUtil.showToast(activity.activityContext, result.getMsg());
	}

}
