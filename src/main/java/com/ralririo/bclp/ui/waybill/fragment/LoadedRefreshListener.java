/*
 * Turns the loaded list's refresh and load-more gestures into page changes followed by a
 * loadWaybills call on WaybillLoadedFragment.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class LoadedRefreshListener implements XRecyclerView.LoadingListener {

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 with true, which makes WaybillLoadedCallback clear the old
        // rows.
        fragment.page = 1;
        fragment.loadWaybills(true);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the call, because loadWaybills reads page when it builds the request
        // body.
        fragment.page++;
        fragment.loadWaybills(false);
    }

    /** --------------------------------- Inner Constructor ---------------------------------- */
    final WaybillLoadedFragment fragment;
    LoadedRefreshListener(WaybillLoadedFragment f) {
        this.fragment = f;
    }
}
