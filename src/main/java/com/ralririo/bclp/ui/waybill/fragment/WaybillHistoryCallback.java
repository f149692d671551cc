/*
 * Applies one page of history waybills to WaybillHistoryFragment. The refresh flag, fixed when the
 * request was made, decides whether the fragment's list is cleared before new rows are appended. A
 * page shorter than 30 rows marks the list as having no more pages. The server-error and
 * network-failure branches re-show the rows already held, call c() and b() on the list, set
 * no-more and show a toast. A success with null data does the same without a toast.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class WaybillHistoryCallback extends ResultCallback<WaybillResult> {

    /** -------------------------------------- 复写ResultCallback内部方法 ---------------------- */
    @Override
    public void onSuccess(WaybillResult response, int id) {
        //code == 100,请求成功
        if (response.getCode() == 100) {
            //如果有订单信息
            if (response.getData() != null) {
                //如果是刷新，需要清除旧数据
                if (refresh) {
                    // Clearing happens here rather than in the refresh listener, so the old rows
                    // stay on screen until the new page has arrived.
                    fragment.waybills.clear();
                    fragment.binding.recyclerView.c();
                }
                // b() is called after the optional c() on every page that carries data, whether it
                // is a refresh or a load-more.
                fragment.binding.recyclerView.b();

                //不足一页，则显示没有更多
                if (response.getData().getData().size() < 30) {
                    // 30 is the page size the fragment requests. For example, a page of 12 rows
                    // means nothing follows, so load-more is turned off. A full page of 30 leaves
                    // it on.
                    fragment.binding.recyclerView.setNoMore(true);
                }

                //添加新数据，并显示数据
                fragment.waybills.addAll(response.getData().getData());
                // The adapter gets the fragment's own list, which now holds every page loaded
                // since the last refresh.
                fragment.adapter.setData(fragment.waybills);
            } else {
                //没有更多订单数据
                fragment.adapter.setData(fragment.waybills);
                // With null data the rows already held stay, and paging stops.
                fragment.binding.recyclerView.c();
                fragment.binding.recyclerView.b();
                fragment.binding.recyclerView.setNoMore(true);
            }
        } else {
            //请求失败
            fragment.adapter.setData(fragment.waybills);
            // Server-side failure: the rows already held are kept, and load-more is disabled.
            fragment.binding.recyclerView.c();
            fragment.binding.recyclerView.b();
            fragment.binding.recyclerView.setNoMore(true);
            // The server's message is shown as is.
            ToastUtil.showToast(fragment.activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        //网络连接错误
        fragment.adapter.setData(fragment.waybills);
        // A network failure is handled like a server error, except that it shows a fixed message.
        fragment.binding.recyclerView.c();
        fragment.binding.recyclerView.b();
        fragment.binding.recyclerView.setNoMore(true);
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
    }


    /** -------------------------------------------- Inner Constructor ----------------------- */
    final WaybillHistoryFragment fragment;
    final boolean refresh;
    WaybillHistoryCallback(WaybillHistoryFragment f, Context context, f request,
                           boolean refresh) {
        super(context, request);
        this.fragment = f;
        // Each request carries its own flag, so a refresh reply always clears and a load-more
        // reply always appends.
        this.refresh = refresh;
    }
}
