/*
 * Drives paging on the search-by-code list. Loading more increments the condition's page and
 * queries with false. Refreshing goes back to page 1 and queries with true.
 */
package com.ralririo.bclp.ui.waybill;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SearchByCodeLoadingListener implements XRecyclerView.LoadingListener {
    final WaybillSearchByCodeActivity activity;

    SearchByCodeLoadingListener(WaybillSearchByCodeActivity activity) {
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
