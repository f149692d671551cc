/*
 * Click handler for the add-driver button: it validates the form, builds the request from the
 * phone and name fields plus the session user's id, shows a loading dialog and hands the reply to
 * AddDriverCallback.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

class AddDriverClickListener implements View.OnClickListener {

	final DriverAddActivity activity;


	AddDriverClickListener(DriverAddActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onClick(View view) {
		// When checkInput rejects the form the method returns here, so no loading dialog is shown
		// and no request is sent.
		if (!activity.checkInput()) {
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("mobile", activity.binding.phoneInput.getText().toString());
		params.put("name", activity.binding.nameInput.getText().toString());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());

		DialogUtil.showLoading(activity.activityContext, "添加中");
		RequestApi.registerAppV3(activity.activityContext, params,
				new AddDriverCallback(this, activity.activityContext, new GsonParser()));
	}

}
