/*
 * Turns one page of dispatch orders into the fragment's list state. With code 100 and data
 * present, it appends each order to the fragment's shared items list and prepares every sub-item
 * for editing; on a refresh it clears the list first. It then hands the list to the adapter and
 * recomputes the total weight. Any other outcome leaves the current items in the adapter, or an
 * empty list on refresh, and stops load-more. The fragment's condition supplies the page length
 * for the end check and the status stamped onto sub-items.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.content.Context;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.event.DispatchingNumberEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;

import b.d.a.a.b.f;
import okhttp3.Call;

class DispatchResultCallback extends ResultCallback<DispatchResult> {

    final DispatchBaseFragment fragment;
    /**
     * True when this response answers a refresh, so it replaces the list instead of appending a
     * page.
     */
    final boolean refresh;

    DispatchResultCallback(DispatchBaseFragment fragment, Context context, f target, boolean refresh) {
        super(context, target);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(DispatchResult result, int id) {
        // Scrolling to the top happens before the code is checked, so a reloaded list starts at
        // its first row whatever the outcome.
        if (refresh) {
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        if (result.getCode() == 100) {
            if (result.getData() != null) {
                if (refresh) {
                    fragment.items.clear();
                    fragment.binding.recyclerView.c();
                }
                fragment.binding.recyclerView.b();
                // A short page means there is nothing further: with a length of 10 and 7 orders
                // returned, load-more is turned off.
                if (result.getData().getOrder().size() < fragment.condition.length) {
                    fragment.binding.recyclerView.setNoMore(true);
                }
                for (int i = 0; i < result.getData().getOrder().size(); i++) {
                    fragment.items.add(result.getData().getOrder().get(i));
                    if (result.getData().getOrder().get(i).getOrderItems() != null && result.getData().getOrder().get(i).getOrderItems().size() > 0) {
                        for (DispatchResult.DataBean.Order.OrderSub sub : result.getData().getOrder().get(i).getOrderItems()) {
                            // Stamp each sub-item with the query status and with its parent
                            // order's number and type.
                            sub.setStatus(fragment.condition.status);
                            sub.orderNo = result.getData().getOrder().get(i).getOrderNo();
                            // 原配载数据保存一下
                            sub.hasDivisionNo = sub.getDivisionNo();
                            sub.hasDivisionWeight = sub.getDivisionWeight();
                            // 假设全都不配载
                            sub.setDivisionNo(0);
                            sub.setDivisionWeight(0);
                            sub.orderType = result.getData().getOrder().get(i).getOrderType();
                        }
                        // Only the last sub-item of each order is flagged to hide its bottom line.
                        // Orders without sub-items skip this, so the size minus 1 index is never
                        // -1.
                        result.getData().getOrder().get(i).getOrderItems().get(result.getData().getOrder().get(i).getOrderItems().size() - 1).isHideButtomLine = true;
                    }
                }
                // The pending-count event is posted only from the undispatched, editable list, and
                // it carries the server's total rather than the loaded count.
                if (!fragment.dispatched && fragment.isEditable())
                    EventBusUtil.postEvent(new DispatchingNumberEvent(result.getData().getTotal()));
                fragment.adapter.setData(fragment.items);

                fragment.updateTotalWeight();
            } else {
                // No data: a refresh shows an empty list, while a further page keeps what was
                // already loaded.
                if (refresh) {
                    fragment.adapter.setData(new ArrayList<MultiItem>());
                } else {
                    fragment.adapter.setData(fragment.items);
                }
                fragment.binding.recyclerView.c();
                fragment.binding.recyclerView.b();
                fragment.binding.recyclerView.setNoMore(true);
            }
        } else {
            // Any code other than 100 is handled like missing data, plus a toast with the server
            // message.
            if (refresh) {
                fragment.adapter.setData(new ArrayList<MultiItem>());
            } else {
                fragment.adapter.setData(fragment.items);
            }
            fragment.binding.recyclerView.c();
            fragment.binding.recyclerView.b();
            fragment.binding.recyclerView.setNoMore(true);
            ToastUtil.showToast(fragment.getActivity(), result.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        // The loaded items stay in place even for a refresh, because items is cleared only on the
        // success path.
        fragment.adapter.setData(fragment.items);
        fragment.binding.recyclerView.c();
        fragment.binding.recyclerView.b();
        fragment.binding.recyclerView.setNoMore(true);

        ToastUtil.showToast(fragment.getActivity(), "网络连接错误，请稍后再试");
    }
}
