/*
 * Paging for CarManagerMVPActivity: refresh sets page to 1, load-more adds one, and each then
 * calls the argument-free queryData.
 */
package com.ralririo.bclp.ui.my;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CarMvpLoadListener implements XRecyclerView.LoadingListener {

	final CarManagerMVPActivity activity;


	CarMvpLoadListener(CarManagerMVPActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onLoadMore() {

		activity.page++;
		activity.queryData();
	}


	@Override
	public void onRefresh() {

		activity.page = 1;
		activity.queryData();
	}

}
