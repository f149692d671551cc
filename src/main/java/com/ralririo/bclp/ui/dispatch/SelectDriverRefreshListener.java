/*
 * Re-runs the activity's driver query on pull-to-refresh; load-more requests nothing.
 */
package com.ralririo.bclp.ui.dispatch;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SelectDriverRefreshListener implements XRecyclerView.LoadingListener {
    final SelectDriverAct activity;

    SelectDriverRefreshListener(SelectDriverAct act) {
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
