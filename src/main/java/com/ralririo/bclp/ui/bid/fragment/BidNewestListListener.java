/*
 * Maps pull-to-refresh and load-more on the newest list to queries that change the fragment's
 * shared queryInfo page in place.
 */
package com.ralririo.bclp.ui.bid.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class BidNewestListListener implements XRecyclerView.LoadingListener {

    final BidNewestFragment fragment;

    BidNewestListListener(BidNewestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Goes back to page 1 with isRefresh true, so the callback clears the list first.
        fragment.queryInfo.page = 1;
        fragment.fetchBids(true, fragment.queryInfo, false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page, e.g. page 3 after page 2, and appends it to the current rows.
        fragment.queryInfo.page++;
        fragment.fetchBids(false, fragment.queryInfo, false);
    }
}
