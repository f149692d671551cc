/*
 * Simulates one page load for the IndexFragment list: it appends ten identical sample BiddingItem
 * entries to the fragment's dataList, passes the list to the adapter, calls c() and b() on the
 * recycler view, and marks no more data once the list is large enough.
 */
package com.ralririo.bclp.ui.main.fragment;

import com.ralririo.bclp.ui.main.bean.BiddingItem;

class MockBiddingRunnable implements Runnable {
    final XRecyclerViewRefreshListener owner;

    MockBiddingRunnable(XRecyclerViewRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Appends ten mock bidding items per load
        for (int i = 0; i < 10; i++) {
            BiddingItem biddingItem = new BiddingItem();
            biddingItem.setStart("中国 深圳");
            biddingItem.setEnd("荷兰 鲁特丹");
            biddingItem.setMeaterial("拉丝材");
            biddingItem.setSpec("1.2*331*C");
            biddingItem.setWeight("18.034吨");
            biddingItem.setBiddingStatus("竞价中");

            owner.fragment.dataList.add(biddingItem);
        }
        owner.fragment.adapter.setData(owner.fragment.dataList);
        owner.fragment.binding.recyclerView.c();
        owner.fragment.binding.recyclerView.b();
        // Starting from an empty list, the third run brings the size to 30, so paging stops then;
        // using >= also stops it if the list is already past 30.
        if (owner.fragment.dataList.size() >= 30) {
            owner.fragment.binding.recyclerView.setNoMore(true);
        }
    }
}
