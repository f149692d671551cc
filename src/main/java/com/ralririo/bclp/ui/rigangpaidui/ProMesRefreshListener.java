/*
 * Ties the list's pull-to-refresh to the activity's queryData call. Load-more is a no-op, so
 * scrolling to the end fetches nothing further.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ProMesRefreshListener implements XRecyclerView.LoadingListener {
    final RiGangProMesActivity activity;

    ProMesRefreshListener(RiGangProMesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.queryData();
    }

    @Override
    public void onLoadMore() {

    }
}
