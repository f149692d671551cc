/*
 * Applies the result of a history page query to BidHistoryFragment. It replaces or extends the
 * fragment's bids list, passes that list to the adapter and updates the list's refresh and no-more
 * state. isRefresh and queryInfo are fixed when fetchBids builds the callback, so the page-size
 * check uses the query that was actually sent.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;
import com.ralririo.bclp.ui.bid.bean.BidResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class BidHistoryQueryCallback extends ResultCallback<BidResult> {

    final BidHistoryFragment fragment;
    final boolean isRefresh;
    final BidQueryInfo queryInfo;

    BidHistoryQueryCallback(BidHistoryFragment fragment, Context context, f request, boolean isRefresh, BidQueryInfo queryInfo) {
        super(context, request);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.queryInfo = queryInfo;
    }

    @Override
    public void onSuccess(BidResult response, int id) {
        // The scroll to the top happens for any reply to a refresh, before the response code is
        // checked.
        if (isRefresh) {
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        // Any code other than 100 falls to the last branch, which keeps the current rows and shows
        // the server's message.
        if (response.getCode() == 100) {
            if (response.getData() != null && response.getData().getData() != null) {
                // Only a refresh clears the old rows; load-more keeps them and appends.
                if (isRefresh) {
                    fragment.bids.clear();
                    fragment.binding.recyclerView.c();
                }
                fragment.binding.recyclerView.b();
                // A page shorter than the requested length marks the end. For example, 7 rows
                // returned for a length of 10 turns load-more off.
                if (response.getData().getData().size() < queryInfo.length) {
                    fragment.binding.recyclerView.setNoMore(true);
                }
                fragment.bids.addAll(response.getData().getData());
                fragment.adapter.setData(fragment.bids);
            } else {
                // A code of 100 with no data keeps the existing rows and stops further loading,
                // without a message.
                fragment.adapter.setData(fragment.bids);
                fragment.binding.recyclerView.c();
                fragment.binding.recyclerView.b();
                fragment.binding.recyclerView.setNoMore(true);
            }
        } else {
            fragment.adapter.setData(fragment.bids);
            fragment.binding.recyclerView.c();
            fragment.binding.recyclerView.b();
            fragment.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(fragment.getActivity(), response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // On a network failure the rows stay, loading stops and a fixed error text is shown.
        e.printStackTrace();
        fragment.adapter.setData(fragment.bids);
        fragment.binding.recyclerView.c();
        fragment.binding.recyclerView.b();
        fragment.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(fragment.getActivity(), "网络连接错误，请稍后再试");
    }
}
