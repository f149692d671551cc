package com.ralririo.bclp.ui.lineUp;

import java.util.TimerTask;

class RefreshTask extends TimerTask {

	final LineUpDetailActivity activity;

	RefreshTask(LineUpDetailActivity lineUpDetailActivity) {
		this.activity = lineUpDetailActivity;
	}

	@Override
	public void run() {
		activity.loadData();
	}

}
