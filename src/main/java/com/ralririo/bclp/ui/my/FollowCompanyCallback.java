/*
 * Loads the followed-company list into FollowCompanyActivity, replacing its companies field with
 * the reply's data and handing that list to the adapter.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.followcompany.FollowCompanyResp;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class FollowCompanyCallback extends ResultCallback<FollowCompanyResp> {

	final FollowCompanyActivity activity;


	FollowCompanyCallback(FollowCompanyActivity activity, Context context, f httpRequest) {
		super(context, httpRequest);

		this.activity = activity;
	}


	@Override
	public void onFailure(Call call, Exception e, int id) {
		// Falls back to the exception's toString when getMessage returns null, so the toast is
		// never given a null message.
		ToastUtil.showToast(activity.activityContext, e.getMessage() != null ? e.getMessage() : e.toString());
	}


	@Override
	public void onSuccess(FollowCompanyResp result, int id) {

		activity.companies = result.getData();
		activity.adapter.setData(activity.companies);
	}

}
