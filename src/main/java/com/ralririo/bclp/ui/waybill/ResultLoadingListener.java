/*
 * Drives paging for the result list. Loading more increments the condition's page and queries with
 * false, so the existing rows are kept. Refreshing goes back to page 1 and queries with true,
 * which clears the list.
 */
package com.ralririo.bclp.ui.waybill;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ResultLoadingListener implements XRecyclerView.LoadingListener {
    final WaybillSearchResultActivity activity;

    ResultLoadingListener(WaybillSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.condition.setPage(activity.condition.getPage() + 1);
        activity.queryData(false);
    }

    @Override
    public void onRefresh() {
        activity.condition.setPage(1);
        activity.queryData(true);
    }
}
