/*
 * Connects pull-to-refresh and load-more on the list to the fragment's shared request.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class QiangDanListLoadListener implements XRecyclerView.LoadingListener {

    final  QiangDanListBaseFragment fragment;

    QiangDanListLoadListener(QiangDanListBaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Changes the stored request itself, so the page number carries over to later loads.
        fragment.request.page ++;
        fragment.requestList(false, fragment.request, false);
    }

    @Override
    public void onRefresh() {
        // A refresh starts again at page 1 and replaces the list.
        fragment.request.page = 1;
        fragment.requestList(true, fragment.request, false);
    }
}
