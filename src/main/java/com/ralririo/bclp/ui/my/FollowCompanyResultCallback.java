/*
 * Reports the outcome of a follow-company request in FollowCompanyActivity through toasts alone:
 * the server message on any reply, or the exception text on failure.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowCompanyResultCallback extends ResultCallback<Result> {

	final FollowCompanyActivity activity;


	FollowCompanyResultCallback(FollowCompanyActivity activity, Context context, f httpRequest) {
		super(context, httpRequest);

		this.activity = activity;
	}


	@Override
	public void onFailure(Call call, Exception e, int id) {

		// The exception's toString is used when getMessage returns null.
		ToastUtil.showToast(activity.activityContext, e.getMessage() != null ? e.getMessage() : e.toString());
	}


	@Override
	public void onSuccess(Result result, int id) {

		ToastUtil.showToast(activity.activityContext, result.getMsg());
	}

}
