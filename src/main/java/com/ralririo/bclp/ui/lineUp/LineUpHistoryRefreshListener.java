/*
 * Links the history list's pull-to-refresh and load-more gestures to paging in
 * LineUpHistoryActivity. Refresh resets pageIndex to 1 and queries with isRefresh true. Load-more
 * advances pageIndex first and then queries with false, so the query reads the next page number.
 */
package com.ralririo.bclp.ui.lineUp;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class LineUpHistoryRefreshListener implements XRecyclerView.LoadingListener {
    final LineUpHistoryActivity activity;

    LineUpHistoryRefreshListener(LineUpHistoryActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex++;
        activity.queryData(false);
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 1;
        activity.queryData(true);
    }
}
