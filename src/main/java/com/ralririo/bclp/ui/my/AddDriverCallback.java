/*
 * Handles the reply to the add-driver request sent by AddDriverClickListener, showing a toast on
 * failure or success and closing the add screen only when the result code is 100.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class AddDriverCallback extends ResultCallback<Result> {

	final AddDriverClickListener owner;


	AddDriverCallback(AddDriverClickListener owner, Context context, f httpRequest) {
		super(context, httpRequest);

		this.owner = owner;
	}


	@Override
	public void onFailure(Call call, Exception e, int id) {
		e.printStackTrace();
		ToastUtil.showToast(owner.activity.activityContext, "添加失败");
	}


	@Override
	public void onSuccess(Result result, int id) {
		// The server message is shown before the code check, so it appears whether or not the
		// screen then closes.
		ToastUtil.showToast(owner.activity.activityContext, result.getMsg());
		if (result.getCode() == 100) {
			owner.activity.activityContext.finish();
		}
	}

}
