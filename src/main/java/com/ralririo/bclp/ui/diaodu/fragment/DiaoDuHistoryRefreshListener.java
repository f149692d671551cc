/*
 * Drives paging for the history list: pull-to-refresh and load-more both edit the page number on
 * the fragment's shared request before calling loadList, so the request object carries the page
 * from one call to the next.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class DiaoDuHistoryRefreshListener implements XRecyclerView.LoadingListener{

    private final DiaoDuListHistoryFragment fragment;

    DiaoDuHistoryRefreshListener(DiaoDuListHistoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.request.page++;
        fragment.loadList(false, fragment.request, false);

    }

    @Override
    public void onRefresh() {
        fragment.request.page = 1;
        fragment.loadList(true, fragment.request, false);
    }
}
