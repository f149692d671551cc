/*
 * Paging for the driver list: refresh sets page to 1 and calls queryData(true), while load-more
 * adds one to page and calls queryData(false).
 */
package com.ralririo.bclp.ui.my;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class DriverManagerLoadListener implements XRecyclerView.LoadingListener {

	final DriverManagerActivity activity;


	DriverManagerLoadListener(DriverManagerActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onLoadMore() {

		activity.page++;
		activity.queryData(false);
	}


	@Override
	public void onRefresh() {

		activity.page = 1;
		activity.queryData(true);
	}

}
