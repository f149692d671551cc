/*
 * Turns the list's pull-to-refresh and load-more gestures into page requests on the fragment's
 * shared request, and neither shows a loading dialog.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ListRefreshListener implements XRecyclerView.LoadingListener {

    final TouBiaoListBaseFragment fragment;

    ListRefreshListener(TouBiaoListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.request.page = 1;
        fragment.loadData(true, fragment.request, false, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more appends rows: clearContent is false, so earlier rows stay.
        fragment.request.page++;
        fragment.loadData(false, fragment.request, false, false);
    }


}
