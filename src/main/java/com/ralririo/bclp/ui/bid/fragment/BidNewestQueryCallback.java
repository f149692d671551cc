/*
 * Applies a newest-bids page to BidNewestFragment. It replaces or extends the shared bids list,
 * sets countdowns on the new items and gives the list to the adapter. The first time data arrives,
 * it also starts the fragment's countdown timer. Non-100 codes, missing data and network failures
 * keep the rows and stop loading, and all of them except missing data show a toast.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;
import com.ralririo.bclp.ui.bid.bean.BidResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class BidNewestQueryCallback extends ResultCallback<BidResult> {

    final BidNewestFragment fragment;
    final boolean isRefresh;
    final BidQueryInfo queryInfo;

    BidNewestQueryCallback(BidNewestFragment fragment, Context context, f request, boolean isRefresh, BidQueryInfo queryInfo) {
        super(context, request);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.queryInfo = queryInfo;
    }

    @Override
    public void onSuccess(BidResult response, int id) {
        // The scroll to the top happens for any reply to a refresh, before the code is checked.
        if (isRefresh) {
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        if (response.getCode() == 100) {
            if (response.getData() != null && response.getData().getData() != null) {
                // A refresh clears the old rows; load-more keeps them.
                if (isRefresh) {
                    fragment.bids.clear();
                    fragment.binding.recyclerView.c();
                }
                fragment.binding.recyclerView.b();
                // A short page ends loading. For example, 4 rows returned for a length of 10 sets
                // no-more.
                if (response.getData().getData().size() < queryInfo.length) {
                    fragment.binding.recyclerView.setNoMore(true);
                }
                fragment.bids.addAll(response.getData().getData());
                // setCountDownTime runs on the items this page brings, before the adapter gets the
                // list; items kept from earlier pages go on ticking from their own server time.
                for (int i = 0; i < response.getData().getData().size(); i++) {
                    response.getData().getData().get(i).setCountDownTime();
                }
                fragment.adapter.setData(fragment.bids);
                // The timer is started at most once for each fragment, and later pages reuse it.
                if (fragment.timer == null) {
                    fragment.startTimer();
                }
            } else {
                // A code of 100 without data keeps the rows and stops loading, without a message.
                fragment.adapter.setData(fragment.bids);
                fragment.binding.recyclerView.c();
                fragment.binding.recyclerView.b();
                fragment.binding.recyclerView.setNoMore(true);
            }
        } else {
            // Other codes keep the rows, stop loading and show the server's message.
            fragment.adapter.setData(fragment.bids);
            fragment.binding.recyclerView.c();
            fragment.binding.recyclerView.b();
            fragment.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(fragment.getActivity(), response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // On a failure the rows stay and a fixed network error text is shown.
        e.printStackTrace();
        fragment.adapter.setData(fragment.bids);
        fragment.binding.recyclerView.c();
        fragment.binding.recyclerView.b();
        fragment.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(fragment.getActivity(), "网络连接错误，请稍后再试");
    }
}
