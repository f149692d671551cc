/*
 * Turns the gate-list reply into the names for the delivery screen's gate dialog. The matching
 * entries are stored in gateList so that a tap position maps back to a gate. When the request
 * fails, it builds the same pair from the gates the activity already holds.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.GateResult;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

class GateListCallback2 extends ResultCallback<GateResult> {

	final DeliveryActivity activity;

	GateListCallback2(DeliveryActivity deliveryActivity, Context context, b.d.a.a.b.f httpRequest) {
		super(context,httpRequest);
		this.activity = deliveryActivity;
	}

	@Override
	public void onSuccess(GateResult gateResult, int i) {
		if (gateResult.getCode() == 100) {
			// Stays empty when data is null, and gateList then keeps its earlier contents.
			ArrayList<String> gateNames = new ArrayList<>();
			if (gateResult.getData() != null) {
				activity.gateList = gateResult.getData();
				for (GateResult.GateInfo gateInfo : activity.gateList) {
					// A door "A" with message "B" appears as "A(B)".
					gateNames.add(gateInfo.getDoor() + "(" + gateInfo.getMessage() + ")");
				}
			}
			// An empty reply list also lands here, so the dialog never opens with no rows.
			if (gateNames.size() == 0) {
				ToastUtil.showToast(activity.activityContext,"暂不支持该品种");
				return;
			}
			activity.showGateDialog(gateNames);
		} else {
			ToastUtil.showToast(activity.activityContext, gateResult.getMsg());
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {
		e.printStackTrace();
		if (activity.gates != null && activity.gates.size() != 0) {
			ArrayList<String> gateNames = new ArrayList<>();
			// Replaced rather than appended to, so earlier entries cannot shift the positions.
			activity.gateList = new ArrayList<>();
			for (PickUpDataResult.PickUpData.GateBean gateBean :
					activity.gates) {
				activity.gateList.add(new GateResult.GateInfo(gateBean.getItem_cname(), gateBean.getItem_code()));
				// Fallback rows show only the name, with no message in brackets.
				gateNames.add(gateBean.getItem_cname());
			}
			if (gateNames.size() == 0) {
				ToastUtil.showToast(activity.activityContext,"暂不支持该品种");
				return;
			}
			activity.showGateDialog(gateNames);
		} else {
			ToastUtil.showToast(activity.activityContext, "无法获取大门信息，请重新登录后尝试。");
		}
	}

}
