/*
 * Handles a tap on an order's check box. The box has already toggled when onClick runs, so its new
 * state becomes the order's flag if checkSelectable allows it. Sub orders are then synced and the
 * selection listener is told. If refused, the order and box are forced unchecked and the reason is
 * shown as a toast.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.DispatchOrderBaseBinding;

class OrderCheckClickListener implements View.OnClickListener {
    final DispatchOrderAdapter adapter;
    final DispatchResult.DataBean.Order order;
    final DispatchOrderBaseBinding binding;

    OrderCheckClickListener(DispatchOrderAdapter adapter, DispatchResult.DataBean.Order order, DispatchOrderBaseBinding binding) {
        this.adapter = adapter;
        this.order = order;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String errMsg = adapter.checkSelectable(order);
        if (errMsg == null) {
            order.isChecked = binding.checkBox.isChecked();
            adapter.syncSubChecks(order);
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSelectionChanged();
            }
        } else {
            order.isChecked = false;
            binding.checkBox.setChecked(false);
            ToastUtil.showToast(adapter.context, errMsg);
        }
    }
}
