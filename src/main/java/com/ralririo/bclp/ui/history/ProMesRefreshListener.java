/*
 * Pull-to-refresh reloads the whole list through queryData; load-more does nothing, and the
 * activity also turns it off.
 */
package com.ralririo.bclp.ui.history;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ProMesRefreshListener implements XRecyclerView.LoadingListener {
    final RiGangPaiDuiProMesActivity activity;

    ProMesRefreshListener(RiGangPaiDuiProMesActivity activity) {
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
