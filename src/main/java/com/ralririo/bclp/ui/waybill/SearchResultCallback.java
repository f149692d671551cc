/*
 * Applies a waybill search reply to the result screen's waybills list, adapter and XRecyclerView.
 * A code-100 reply with a data list adds those rows and hands the list to the adapter. A missing
 * list swaps in an empty one. Another code or a network failure keeps the current rows. The last
 * three cases all mark the list as having no more pages, and only the non-100 code shows the
 * server message.
 */
package com.ralririo.bclp.ui.waybill;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

class SearchResultCallback extends ResultCallback<WaybillResult> {
    final WaybillSearchResultActivity activity;
    final boolean append;

    SearchResultCallback(WaybillSearchResultActivity activity, Context context, b.d.a.a.b.f request, boolean append) {
        super(context, request);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onSuccess(WaybillResult result, int id) {
        if (result.getCode() == 100) {
            if (result.getData() != null && result.getData().getData() != null) {
                // append is queryData's isReset flag. When it is true the old rows are dropped
                // before this page is added; when it is false the page goes after them.
                if (append) {
                    activity.waybills.clear();
                    activity.binding.recyclerView.c();
                }

                activity.binding.recyclerView.b();
                // 30 matches the page length set by the activity and its editor listener. A short
                // page of 12 rows marks the end. A full page of 30 leaves loading on, so a later
                // request may return 0 rows, which then sets no-more.
                if (result.getData().getData().size() < 30) {
                    activity.binding.recyclerView.setNoMore(true);
                }

                activity.waybills.addAll(result.getData().getData());

                activity.adapter.setData(activity.waybills);
            } else {
                // A new list object replaces the field. The item click listener reads this field,
                // so it sees the empty list.
                activity.waybills = new ArrayList<>();
                activity.adapter.setData(activity.waybills);
                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
                activity.binding.recyclerView.setNoMore(true);
            }

        } else {
            // The existing rows are kept and handed to the adapter again. The toast then shows the
            // server's message.
            activity.adapter.setData(activity.waybills);
            activity.binding.recyclerView.c();
            activity.binding.recyclerView.b();
            activity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        // A failure keeps the current rows and shows no toast; only the stack trace is printed.
        activity.adapter.setData(activity.waybills);
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        activity.binding.recyclerView.setNoMore(true);
    }
}
