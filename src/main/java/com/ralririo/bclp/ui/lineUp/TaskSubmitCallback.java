/*
 * Handles the reply to a delivery task submission. Both outcomes close the loading dialog and set
 * initialized back to true, which lets GateItemClickListener2 accept taps again. On code 100 it
 * opens the detail screen and removes the delivery activity.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class TaskSubmitCallback extends ResultCallback<Result> {

	final GateItemClickListener2 outer;

	TaskSubmitCallback(GateItemClickListener2 gateItemClickListener, Context context, b.d.a.a.b.f httpRequest) {
		super(context,httpRequest);
		this.outer = gateItemClickListener;
	}

	@Override
	public void onSuccess(Result result, int i) {
		DialogUtil.cancelDialog();
		outer.activity.initialized = true;
		if(result.getCode() == 100){
			// Stored messages are cleared only when the request had no task id; with an id they
			// are kept.
			if(TextUtils.isEmpty(outer.activity.request.taskId)) {
				LineUpMessageStore.clearMessages();
			}
			LineUpDetailActivity.open(outer.activity.activityContext);
			// Removed after the detail screen has been started from its context.
			BaseApplication.getInstance().removeActivty(outer.activity.activityContext);
		}else{
			ToastUtil.showToast(outer.activity.activityContext,result.getMsg());
		}
	}

	@Override
	public void onFailure(Call call, Exception e, int i) {
		DialogUtil.cancelDialog();
		outer.activity.initialized = true;
		ToastUtil.showToast(outer.activity.activityContext,"数据获取失败，请重新试试~");
		e.printStackTrace();
	}

}
