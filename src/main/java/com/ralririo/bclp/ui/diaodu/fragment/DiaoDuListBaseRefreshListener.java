/*
 * Drives paging for the base dispatch list: load-more increments the shared request's page,
 * refresh resets it to 1, and both then call the fragment's loadList with that same request.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class DiaoDuListBaseRefreshListener implements XRecyclerView.LoadingListener {

    private final DiaoDuListBaseFragment fragment;

    DiaoDuListBaseRefreshListener(DiaoDuListBaseFragment fragment) {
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
