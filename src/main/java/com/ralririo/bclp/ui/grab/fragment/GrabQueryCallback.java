/*
 * Handles the reply to GrabListFragment's single-order query by putting the returned order at the
 * top of that fragment's list. It reads and writes the fragment's biddingList and listAdapter
 * directly. It acts only on code 100 with a non-empty data list; failures are only printed.
 */
package com.ralririo.bclp.ui.grab.fragment;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

import okhttp3.Call;

class GrabQueryCallback extends ResultCallback<BiddingResult> {
    final GrabListFragment fragment;
    final String orderNo;

    GrabQueryCallback(GrabListFragment fragment, Context context, f parser, String orderNo) {
        super(context, parser);
        this.fragment = fragment;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(BiddingResult biddingResult, int requestId) {
        if (biddingResult.getCode() == 100) {
            if (biddingResult.getData() != null && biddingResult.getData().getData() != null
                    && !biddingResult.getData().getData().isEmpty()) {
                // Duplicate check by order number: if the list already holds this order nothing
                // changes, so repeated "robbed" pushes for one order add it once.
                boolean contains = false;
                for (BiddingResult.DataBean.BiddingInfo info : fragment.biddingList) {
                    if (orderNo.equals(info.getOrderNoRobbed())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    // Only the first returned item is used; it is inserted at index 0 and its
                    // countdown is set right after.
                    fragment.biddingList.add(0, biddingResult.getData().getData().get(0));
                    biddingResult.getData().getData().get(0).setCountDownTime();
                    // A size of 1 means the list was empty before this insert, so the list goes to
                    // the adapter through setData; otherwise notifyDataSetChanged is called on the
                    // adapter.
                    if (fragment.biddingList.size() == 1) {
                        fragment.listAdapter.setData(fragment.biddingList);
                    } else {
                        fragment.listAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int requestId) {
        e.printStackTrace();
    }
}
