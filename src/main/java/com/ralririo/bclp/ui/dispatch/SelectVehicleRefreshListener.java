/*
 * Re-runs the activity's vehicle query on pull-to-refresh; load-more requests nothing.
 */
package com.ralririo.bclp.ui.dispatch;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SelectVehicleRefreshListener implements XRecyclerView.LoadingListener {
    final SelectVehicleAct activity;

    SelectVehicleRefreshListener(SelectVehicleAct act) {
        activity = act;
    }

    @Override
    public void onRefresh() {
        activity.queryData();
    }

    @Override
    public void onLoadMore() {

    }
}
