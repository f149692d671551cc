/*
 * Drives paging for the bidding list by writing the shared searchCondition.page before asking the
 * fragment for data.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class BiddingPageListener implements XRecyclerView.LoadingListener {
    final BiddingBaseFragment fragment;

    BiddingPageListener(BiddingBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and flags the request as a refresh.
        fragment.searchCondition.page = 1;
        fragment.requestData(true);
    }

    @Override
    public void onLoadMore() {
        // Load-more advances one page, for example 3 becomes 4, with the refresh flag false.
        fragment.searchCondition.page = fragment.searchCondition.page + 1;
        fragment.requestData(false);
    }
}
