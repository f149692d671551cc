/*
 * Drives paging for RiGangPaiDuiHistoryActivity: it sets pageNum before each queryData call, 1 for
 * a replacing refresh and one more for an appending load-more.
 */
package com.ralririo.bclp.ui.history;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RiGangRefreshListener implements XRecyclerView.LoadingListener {
    final RiGangPaiDuiHistoryActivity activity;

    RiGangRefreshListener(RiGangPaiDuiHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.queryData(true);
    }

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.queryData(false);
    }
}
