package com.ralririo.bclp.ui.lineUp;

/**
 * Runs on the main thread, because loadData shows the loading dialog; each run schedules the next.
 */
class RefreshTask implements Runnable {

	final LineUpDetailActivity activity;

	RefreshTask(LineUpDetailActivity lineUpDetailActivity) {
		this.activity = lineUpDetailActivity;
	}

	@Override
	public void run() {
		activity.loadData();
		activity.scheduleRefresh();
	}

}
