/*
 * Pull-to-refresh on the ProMesActivity list calls its queryData to reload the data.
 */
package com.ralririo.bclp.ui.lineUp;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ProMesRefreshListener implements XRecyclerView.LoadingListener {
    final ProMesActivity activity;

    ProMesRefreshListener(ProMesActivity activity) {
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
