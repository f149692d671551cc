/*
 * Handles the one-tender query sent after a tender_success push. The first bid in the reply either
 * replaces the row with the same tender number or, if there is none, is inserted at the top of the
 * history list. Failed requests and empty or non-100 replies change nothing.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class BidHistoryTenderCallback extends ResultCallback<BidResult> {

    final BidHistoryFragment fragment;
    final String tenderNo;

    BidHistoryTenderCallback(BidHistoryFragment fragment, Context context, f request, String tenderNo) {
        super(context, request);
        this.fragment = fragment;
        this.tenderNo = tenderNo;
    }

    @Override
    public void onSuccess(BidResult response, int id) {
        if (response.getCode() != 100 || response.getData() == null || response.getData().getData() == null
                || response.getData().getData().isEmpty()) {
            return;
        }
        // Set when a matching row was replaced, so the insert below runs only for tenders not yet
        // listed.
        boolean isExisted = false;
        for (BidResult.DataBean.BidInfo bidInfo :
                fragment.bids) {
            if (tenderNo.equals(bidInfo.getTenderNo())) {
                // 列表中已存在，刷新该项
                fragment.bids.remove(bidInfo);
                // The new row goes to index 0 wherever the old row was, so an updated tender
                // always moves to the top.
                fragment.bids.add(0, response.getData().getData().get(0));
                // The countdown is set after the insert; the list holds the same object, so the
                // row shown gets it.
                response.getData().getData().get(0).setCountDownTime();
                // When this is the only row the adapter is handed the list with setData; with more
                // rows it is only notified.
                if (fragment.bids.size() == 1) {
                    fragment.adapter.setData(fragment.bids);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                isExisted = true;
                // Breaking right after the remove and add keeps the for-each loop from iterating a
                // changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        if (!isExisted) {
            // 列表中不存在当前项，插入
            fragment.bids.add(0, response.getData().getData().get(0));
            response.getData().getData().get(0).setCountDownTime();
            if (fragment.bids.size() == 1) {
                fragment.adapter.setData(fragment.bids);
            } else {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Failures are only logged, and the list stays as it is.
        e.printStackTrace();
    }
}
