package com.ralririo.bclp.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reloads FollowMotorcade2Activity's carriers for the typed name on each change, including the
 * clearing done by pull-to-refresh.
 */
class FollowMotorcade2SearchWatcher implements TextWatcher {
	final FollowMotorcade2Activity activity;

	FollowMotorcade2SearchWatcher(FollowMotorcade2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.loadFleet(s.toString().trim());
	}
}
