/*
 * Handles a tap on an order's top row, which is not itself a check box, so the listener toggles
 * the box first. The rest follows the check-box path: if checkSelectable allows it, the new state
 * is stored and synced to sub orders and the listener is notified. Otherwise the order is
 * unchecked and the reason is toasted.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.DispatchOrderBaseBinding;

class OrderRowClickListener implements View.OnClickListener {
    final DispatchOrderAdapter adapter;
    final DispatchOrderBaseBinding binding;
    final DispatchResult.DataBean.Order order;

    OrderRowClickListener(DispatchOrderAdapter adapter, DispatchOrderBaseBinding binding, DispatchResult.DataBean.Order order) {
        this.adapter = adapter;
        this.binding = binding;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // Toggling before validation means the box already holds the intended state when it is
        // copied into order.isChecked.
        binding.checkBox.setChecked(!binding.checkBox.isChecked());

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
