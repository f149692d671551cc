/*
 * Maps the history list's pull-to-refresh and load-more gestures onto WaybillHistoryFragment's
 * page counter and its request method.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class HistoryRefreshListener implements XRecyclerView.LoadingListener {

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 and passes true, so the callback clears the old rows.
        fragment.page = 1;
        fragment.requestWaybills(true);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so after page 1 the next load-more asks for
        // page 2.
        fragment.page++;
        fragment.requestWaybills(false);
    }


    /** -------------------------------------------- Inner Constructor ----------------------- */
    final WaybillHistoryFragment fragment;
    HistoryRefreshListener(WaybillHistoryFragment f) {
        this.fragment = f;
    }
}
