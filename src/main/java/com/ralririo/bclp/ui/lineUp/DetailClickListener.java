/*
 * Routes the buttons of the detail screen's confirm dialog. OK closes it and sends the current
 * task id to the reset-task endpoint, with CancelTaskCallback handling the reply; cancel only
 * closes it.
 */
package com.ralririo.bclp.ui.lineUp;

import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;

import java.util.HashMap;

class DetailClickListener implements View.OnClickListener {

	final LineUpDetailActivity activity;

	DetailClickListener(LineUpDetailActivity lineUpDetailActivity) {
		this.activity = lineUpDetailActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ok_btn:
				// Closed before the loading dialog is shown, which goes through the same
				// DialogUtil.
				DialogUtil.cancelDialog();
				HashMap<String,String> params = new HashMap<>();
				params.put("taskId", activity.lineUpCurrent.getTaskId());
				DialogUtil.showLoading(activity.activityContext, "加载中。。。");
				RequestApi.resetTask(activity.activityContext,params,
						new CancelTaskCallback(this, activity.activityContext, new GsonParser()));
				break;

			case R.id.cancel_btn:
				DialogUtil.cancelDialog();
				break;


		}
	}

}
