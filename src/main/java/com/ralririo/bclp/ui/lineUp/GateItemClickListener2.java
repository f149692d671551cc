/*
 * When a gate is tapped, copies its code and door name into the shared delivery request and
 * submits the task. TaskSubmitCallback sets the initialized flag back afterward.
 */
package com.ralririo.bclp.ui.lineUp;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;

/**
 * 提交任务 并进入队列详情页面
 */
class GateItemClickListener2 implements com.jcodecraeer.xrecyclerview.listener.b_2 {

	final DeliveryActivity activity;

	GateItemClickListener2(DeliveryActivity deliveryActivity) {
		this.activity = deliveryActivity;
	}

	@Override
	public void a(int i, com.jcodecraeer.xrecyclerview.i vH) {
		// The gate dialog closes on every tap, even one that is ignored below.
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}

		// initialized works as a one-request lock: it is false while a submit is in flight, so
		// repeated taps send nothing.
		if(!activity.initialized) return;

		activity.initialized = false;

		// Position i indexes gateList, which GateListCallback2 fills in the same order as the
		// names it shows.
		activity.request.gateCode = activity.gateList.get(i).getGateCode();
		activity.request.gateName = activity.gateList.get(i).getDoor();
		DialogUtil.showLoading(activity.activityContext, "加载中。。。");
		RequestApi.insertDeliveryTask(activity.activityContext,
				activity.request, new TaskSubmitCallback(this, activity.activityContext, new GsonParser()));
	}



}
