/*
 * Handles the reply to the reset-task request sent from the detail screen's confirm button. On
 * code 100 it reopens the matching entry form and closes the detail screen.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class CancelTaskCallback extends ResultCallback<Result> {

	/**
	 * The click listener that sent the request; the detail activity is reached through it.
	 */
	final DetailClickListener outer;

	CancelTaskCallback(DetailClickListener detailClickListener, Context context, b.d.a.a.b.f httpRequest) {
		super(context,httpRequest);
		this.outer = detailClickListener;
	}

	@Override
	public void onSuccess(Result result, int i) {
		// Any other code only shows the server message and leaves the detail screen open.
		if(result.getCode() == 100){
			LineUpMessageStore.addTypedMessage("退回当前任务，修改装载信息", 20);
			outer.activity.loadData();
			// The task type picks the form: pick-up tasks open PickUpActivity, others open
			// DeliveryActivity, and both get the same built request.
			if(outer.activity.lineUpCurrent.isPickUpTask()){
				PickUpActivity.open(outer.activity.activityContext, outer.activity.buildPickUpRequest());
			}else{
				DeliveryActivity.open(outer.activity.activityContext, outer.activity.buildPickUpRequest());
			}
			// Finished last, after the form has been started from its context.
			outer.activity.finish();
		}else{
			ToastUtil.showToast(outer.activity.activityContext,result.getMsg());
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {
		ToastUtil.showToast(outer.activity.activityContext,"数据获取失败，请重新试试~");
		e.printStackTrace();
	}

}
