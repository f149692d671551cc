/*
 * Applies one page of RGHistoryResult to RiGangPaiDuiHistoryActivity, writing straight into its
 * dataList, adapter and recycler view. The refresh flag is fixed when the request is made and
 * decides whether the page replaces or extends the list. A page shorter than 30 items marks the
 * end of data, and 30 is the page size the activity requests. Every outcome hands dataList to the
 * adapter, even when nothing was added.
 */
package com.ralririo.bclp.ui.history;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.history.bean.RGHistoryResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class RiGangHistoryCallback extends ResultCallback<RGHistoryResult> {
    final boolean refresh;
    final RiGangPaiDuiHistoryActivity activity;

    RiGangHistoryCallback(RiGangPaiDuiHistoryActivity activity, Context context, f parser, boolean refresh) {
        super(context, parser);
        this.activity = activity;
        this.refresh = refresh;

    }

    @Override
    public void onSuccess(RGHistoryResult result, int requestId) {
        if (result.getCode() == 100) {
            if (result.getData() != null && result.getData().getData() != null) {
                // On refresh the old rows are cleared before the page is appended, so page 1
                // replaces the list; on load-more the new rows follow the existing ones.
                if (refresh) {
                    activity.dataList.clear();
                    activity.binding.recyclerView.c();
                }
                activity.binding.recyclerView.b();

                // Example: pages of 30, 30 and 12 items mean only the third sets no-more. A last
                // page of exactly 30 leaves paging open, and the next request returns fewer than
                // 30, possibly 0, which then sets it.
                if (result.getData().getData().size() < 30) {
                    activity.binding.recyclerView.setNoMore(true);
                }
                activity.dataList.addAll(result.getData().getData());
                activity.adapter.setData(activity.dataList);
            } else {
                activity.adapter.setData(activity.dataList);

                activity.binding.recyclerView.c();
                activity.binding.recyclerView.b();
                activity.binding.recyclerView.setNoMore(true);

            }
        } else {
            // A non-100 code keeps the existing rows, ends paging and shows the server message.
            activity.adapter.setData(activity.dataList);
            activity.binding.recyclerView.c();
            activity.binding.recyclerView.b();
            activity.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(activity.activityContext, result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int requestId) {
        // A network failure ends the same way as a non-100 code, but with a fixed message.
        e.printStackTrace();
        activity.adapter.setData(activity.dataList);
        activity.binding.recyclerView.c();
        activity.binding.recyclerView.b();
        activity.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
