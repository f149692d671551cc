/*
 * Refresh handler for FollowMotorcade2Activity that calls c() on the list and clears the search
 * input; load-more does nothing.
 */
package com.ralririo.bclp.ui.my;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class FollowMotorcade2LoadListener implements XRecyclerView.LoadingListener {

	final FollowMotorcade2Activity activity;


	FollowMotorcade2LoadListener(FollowMotorcade2Activity activity) {

		this.activity = activity;
	}


	@Override
	public void onRefresh() {

		activity.binding.recyclerView.c();
		activity.binding.inputEdit.setText("");
	}


	@Override
	public void onLoadMore() {

	}

}
