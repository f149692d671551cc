/*
 * Settings screen with two on/off switches stored as booleans in SharedPreferenceManager under
 * key_push_voice and key_push_pallet, each read with a default of true. initView draws each switch
 * image from its stored value, and onClick flips the stored value and redraws the image to match.
 */
package com.ralririo.bclp.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.utils.ActivityUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.PushSettingBinding;

/**
 * @Description: (推送设置)
 */

public class PushSettingActivity extends BaseTitleActivity {
	private PushSettingBinding binding;

	public static void open(Activity activity) {
		ActivityUtils.startActivityWithTransition(activity, PushSettingActivity.class);
	}


	@Override
	protected void initData() {
		setBackImg();
		getTitleTextView().setText("消息提醒");
	}


	@Override
	protected void initListener() {
		// The activity itself is the click listener for both switch images.
		binding.palletSwitch.setOnClickListener(this);
		binding.voiceSwitch.setOnClickListener(this);
	}


	@Override
	protected void initView(Bundle savedInstanceState) {
		if (SharedPreferenceManager.getInstance().getBoolean("key_push_voice", true)) {
			binding.voiceSwitch.setImageResource(R.mipmap.icon_opened);
		} else {
			binding.voiceSwitch.setImageResource(R.mipmap.icon_closed);
		}
		if (SharedPreferenceManager.getInstance().getBoolean("key_push_pallet", true)) {
			binding.palletSwitch.setImageResource(R.mipmap.icon_opened);
		} else {
			binding.palletSwitch.setImageResource(R.mipmap.icon_closed);
		}
	}


	@Override
	public void onClick(View view) {
		super.onClick(view);
		boolean state;
		// Views with other ids match no case and change nothing.
		switch (view.getId()) {
		case R.id.layout_voice:
			// The new state is the stored value inverted, with an unset key read as true; so the
			// first tap on a fresh install turns voice off.
			state = !SharedPreferenceManager.getInstance().getBoolean("key_push_voice", true);
			if (state) {
				binding.voiceSwitch.setImageResource(R.mipmap.icon_opened);
			} else {
				binding.voiceSwitch.setImageResource(R.mipmap.icon_closed);
			}
			// The value is saved after the image changes, and initView reads it on the next visit
			// to show the same image.
			SharedPreferenceManager.getInstance().setBoolean("key_push_voice", state);
			break;
		case R.id.layout_pallet:
			state = !SharedPreferenceManager.getInstance().getBoolean("key_push_pallet", true);
			if (state) {
				binding.palletSwitch.setImageResource(R.mipmap.icon_opened);
			} else {
				binding.palletSwitch.setImageResource(R.mipmap.icon_closed);
			}
			SharedPreferenceManager.getInstance().setBoolean("key_push_pallet", state);
			break;
		}
	}


	@Override
	public void setBindingView(View rootView) {
		binding = DataBindingUtil.bind(rootView);
	}


	@Override
	protected int getContentResId() {
		return R.layout.setting_push_settings;
	}

}
