/*
 * Screen with one check box for message reminders. On start, initData loads the current setting
 * and MessageNotifyStatusCallback handles the reply; changes to the box go to
 * MessageNotifyCheckedListener. setMessageNotify sends a new on or off value, and
 * MessageNotifySwitchCallback gets both the reply and the requested state.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.CheckItemBinding;

import java.util.HashMap;
import java.util.Map;

public class MessageNotifyActivity extends BaseTitleActivity {
	CheckItemBinding binding;

	public static void launch(Context context) {
		Intent intent = new Intent(context, MessageNotifyActivity.class);
		context.startActivity(intent);
	}


	@Override    protected void initData() {
		loadMessages();
	}


	@Override    protected void initListener() {
		binding.checkBox.setOnCheckedChangeListener(new MessageNotifyCheckedListener(this));
	}


	@Override    protected void initView(Bundle savedInstanceState) {
		getTitleTextView().setText("消息通知");
		getLeftTextView().setVisibility(View.VISIBLE);

	}


	@Override    public void setBindingView(View rootView) {
		binding = DataBindingUtil.bind(rootView);
	}

	private void loadMessages() {
		Map<String, String> params = new HashMap<>();
		params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
		// The status load and the switch request both send the session company and user ids.
		RequestApi.appGetMessage(activityContext, params, new MessageNotifyStatusCallback(this, activityContext, new GsonParser()));

	}

	@Override    protected int getContentResId() {
		return R.layout.activity_message_notify;
	}

	/**
	 * @param isOpen 是否开启消息提醒
	 */
	final void setMessageNotify(boolean isOpen) {
		Map<String, String> params = new HashMap<>();
		params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
		params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
		// On is sent as isBidding "10" and off as "00"; isOpen is also passed to
		// MessageNotifySwitchCallback along with the request.
		if (isOpen) {
			params.put("isBidding", "10");
		} else {
			params.put("isBidding", "00");
		}
		RequestApi.appSetMessage(activityContext, params, new MessageNotifySwitchCallback(this, activityContext, new GsonParser(), isOpen));
	}
}
