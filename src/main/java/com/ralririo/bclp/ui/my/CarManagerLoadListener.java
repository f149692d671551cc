/*
 * Maps pull-to-refresh and load-more on the vehicle list to queryData calls, setting page to 1 on
 * refresh and adding one on load-more before each query.
 */
package com.ralririo.bclp.ui.my;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CarManagerLoadListener implements XRecyclerView.LoadingListener {

	final CarManagerActivity activity;


	CarManagerLoadListener(CarManagerActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onLoadMore() {

		activity.page++;
		activity.queryData(false, true);
	}


	@Override
	public void onRefresh() {

		activity.page = 1;
		activity.queryData(true, true);
	}

}
