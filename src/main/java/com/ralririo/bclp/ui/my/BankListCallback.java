/*
 * Handles the reply to one bank-list page request for BankSelectActivity. Both outcomes first call
 * the recycler's c and b methods. A reply with code 100 and non-null data stores totalPages,
 * clears the list when page is 1, appends the page's items and notifies the adapter. Any other
 * code, or a transport failure, shows a toast.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.BankListRep;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class BankListCallback extends ResultCallback<BankListRep> {
    final BankSelectActivity activity;

    BankListCallback(BankSelectActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BankListRep bankListRep, int i) {
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        // Only code 100 counts as success. A 100 reply whose data or inner list is null changes
        // neither the list nor totalPages.
        if (bankListRep.getCode() == 100) {
            Log.e(activity.TAG, "onSuccess: " + bankListRep.getMsg());
            if (bankListRep.getData() != null && bankListRep.getData().getData() != null) {
                activity.totalPages = bankListRep.getData().getTotalPages();
                // Page 1 replaces the list, for example after a refresh. Later pages append, so
                // page 3's items go after those of pages 1 and 2.
                if (activity.page == 1) {
                    activity.bankList.clear();
                }
                activity.bankList.addAll(bankListRep.getData().getData());
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(activity.activityContext, bankListRep.getMsg());
            // A failed page steps back so the next load-more asks for it again.
            if (activity.page > 1) {
                activity.page--;
            }
        }

    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        // A failed page steps back so the next load-more asks for it again.
        if (activity.page > 1) {
            activity.page--;
        }
    }
}
