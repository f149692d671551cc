/*
 * Handles the one-tender query sent after a tender_invite push. If no row has that tender number,
 * the first bid of the reply is inserted at the top with its countdown set. Rows already listed
 * are left as they are, and failures or empty replies change nothing.
 */
package com.ralririo.bclp.ui.bid.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class BidNewestTenderCallback extends ResultCallback<BidResult> {

    final BidNewestFragment fragment;
    final String tenderNo;

    BidNewestTenderCallback(BidNewestFragment fragment, Context context, f request, String tenderNo) {
        super(context, request);
        this.fragment = fragment;
        this.tenderNo = tenderNo;
    }

    @Override
    public void onSuccess(BidResult response, int id) {
        // Returns unless the code is 100 and the reply holds at least one bid, so get(0) below
        // always has an item.
        if (response.getCode() != 100 || response.getData() == null || response.getData().getData() == null
                || response.getData().getData().isEmpty()) {
            return;
        }
        boolean isExisted = false;
        for (BidResult.DataBean.BidInfo bidInfo :
                fragment.bids) {
            if (tenderNo.equals(bidInfo.getTenderNo())) {
                // 列表中已存在
                isExisted = true;
                break;
            }
        }
        if (!isExisted) {
            // 列表中不存在当前项，插入
            fragment.bids.add(0, response.getData().getData().get(0));
            // The countdown is set after the insert. The list holds the same object, so the shown
            // row gets it and later timer ticks lower it.
            response.getData().getData().get(0).setCountDownTime();
            if (fragment.bids.size() == 1) {
                // 首次加载数据要设置数据
                fragment.adapter.setData(fragment.bids);
            } else {
                // With more rows, the adapter is only notified of the change.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // Failures are only logged.
        e.printStackTrace();
    }
}
