/*
 * Applies one page of waybills to WaybillLoadingFragment. A page is used only when both the
 * response data and its inner list are non-null. A refresh reply clears the list before appending.
 * A page shorter than 30 rows turns load-more off. The recall hint is shown only when rows exist
 * and the key_waybill_recall_hint preference is true. Null data, a null inner list, a non-100 code
 * and a network failure all keep the existing rows and stop paging. The last two also show a
 * toast.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class WaybillLoadingCallback extends ResultCallback<WaybillResult> {

    /** ------------------------------------- 复写ResultCallback内部方法 ------------------------------ */
    @Override
    public void onSuccess(WaybillResult response, int id) {
        // If either the data wrapper or its inner list is null, control falls through to the
        // no-more branch below instead of reaching size().
        if (response.getCode() == 100) {      //code == 100,请求成功
            //有订单信息
            if (response.getData() != null && response.getData().getData() != null) {
                //如果是刷新，需要清除旧数据
                if (refresh) {
                    fragment.waybills.clear();
                    // Clearing happens only on refresh, once the new page is in hand, so a
                    // load-more keeps the earlier rows.
                    fragment.binding.recyclerView.c();
                }
                // b() runs on every page that carries rows, after the optional c().
                fragment.binding.recyclerView.b();

                //不足一页，则显示没有更多
                if (response.getData().getData().size() < 30) {
                    // 30 is the fragment's pageSize. For example, a page of 29 rows ends paging,
                    // while 30 rows allows another load-more.
                    fragment.binding.recyclerView.setNoMore(true);
                }


                //显示新数据
                fragment.waybills.addAll(response.getData().getData());
                // The adapter is handed the fragment's list itself, which now holds every page
                // since the last refresh.
                fragment.adapter.setData(fragment.waybills);

                //显示撤回提示
                if (fragment.waybills.size() > 0 && SharedPreferenceManager.getInstance().getBoolean("key_waybill_recall_hint", false)) {
                    // Visible only when there are rows and the preference is still true;
                    // dismissing the hint in either fragment stores false.
                    fragment.binding.container.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.container.setVisibility(View.GONE);
                }

            } else {
                //没有订单信息,显示没有更多
                fragment.adapter.setData(fragment.waybills);
                // Missing data: the rows already held are shown and paging stops, with no toast
                // and no change to the hint.
                fragment.binding.recyclerView.c();
                fragment.binding.recyclerView.b();
                fragment.binding.recyclerView.setNoMore(true);
            }
        } else {
            //服务器请求错误
            fragment.adapter.setData(fragment.waybills);
            // Server error: the rows already held stay, paging stops, and the server's message is
            // shown.
            fragment.binding.recyclerView.c();
            fragment.binding.recyclerView.b();
            fragment.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(fragment.activity, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();

        //显示之前数据
        fragment.adapter.setData(fragment.waybills);
        // A network failure is handled like a server error, but with a fixed message.
        fragment.binding.recyclerView.c();
        fragment.binding.recyclerView.b();
        fragment.binding.recyclerView.setNoMore(true);

        //提示网络连接错误
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
    }


    /** ----------------------------------- Inner Constructor --------------------------------- */
    final WaybillLoadingFragment fragment;
    final boolean refresh;
    WaybillLoadingCallback(WaybillLoadingFragment f, Context context, f request,
                           boolean refresh) {
        super(context, request);
        this.fragment = f;
        // Fixed per request, so each reply knows whether it should clear the list or append to it.
        this.refresh = refresh;
    }
}
