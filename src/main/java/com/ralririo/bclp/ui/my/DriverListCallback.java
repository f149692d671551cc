/*
 * Merges one page of drivers into DriverManagerActivity.drivers, clearing the list first when this
 * callback was made for a refresh, and passes the list to the adapter after success or failure.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class DriverListCallback extends ResultCallback<DiaoDuDriverResult> {

	final DriverManagerActivity activity;
	final boolean               refresh;


	DriverListCallback(DriverManagerActivity activity, Context context,
			f httpRequest, boolean refresh) {
		super(context, httpRequest);

		this.activity = activity;
		this.refresh = refresh;
	}


	@Override
	public void onSuccess(DiaoDuDriverResult result, int id) {
		// On a refresh the list scrolls to the top before the code is checked, so this also
		// happens when the server reports an error.
		if (refresh) {
			activity.binding.recyclerView.scrollToPosition(0);
		}
		if (result.getCode() == 100) {
			if (refresh) {
				activity.drivers.clear();
				activity.binding.recyclerView.c();
			}
			if (null != result.getData()) {
				activity.binding.recyclerView.b();
				// A page shorter than pageSize marks the list as ended; for example, 7 rows with a
				// pageSize of 10 turn off further loading.
				if (result.getData().getData().size() < activity.pageSize) {
					activity.binding.recyclerView.setNoMore(true);
				}
				activity.drivers.addAll(result.getData().getData());
			}
		} else {
			// On an error code nothing is added, the list is marked as ended and the server
			// message is shown.
			activity.binding.recyclerView.c();
			activity.binding.recyclerView.b();
			activity.binding.recyclerView.setNoMore(true);

			ToastUtil.showToast(activity.activityContext, result.getMsg());
		}

		activity.adapter.setData(activity.drivers);
	}


	@Override
	public void onFailure(Call call, Exception e, int id) {
		e.printStackTrace();
		ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
		activity.adapter.setData(activity.drivers);
		activity.binding.recyclerView.c();
		activity.binding.recyclerView.b();
		activity.binding.recyclerView.setNoMore(true);
	}

}
