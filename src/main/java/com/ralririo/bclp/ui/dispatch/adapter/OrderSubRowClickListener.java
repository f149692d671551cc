/*
 * Row-tap counterpart of the sub-order check box listener. It toggles the select box itself, then
 * validates with checkDispatchConflict. It either passes the new state to updateCheckedState or
 * unchecks the box and shows the message.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.DispatchOrderSubBinding;

class OrderSubRowClickListener implements View.OnClickListener {
    final DispatchOrderAdapter2 adapter;
    final DispatchOrderSubBinding binding;
    final DispatchResult.DataBean.Order.OrderSub sub;

    OrderSubRowClickListener(DispatchOrderAdapter2 adapter, DispatchOrderSubBinding binding, DispatchResult.DataBean.Order.OrderSub sub) {
        this.adapter = adapter;
        this.binding = binding;
        this.sub = sub;
    }

    @Override
    public void onClick(View view) {
        // Toggling first means the box holds the intended new state when it is read below.
        binding.selectBox.setChecked(!binding.selectBox.isChecked());

        String errMsg = adapter.checkDispatchConflict(sub);

        if (errMsg == null) {
            adapter.updateCheckedState(sub.getOrderItemNo(), binding.selectBox.isChecked(), sub.isHired());
        } else {
            binding.selectBox.setChecked(false);
            ToastUtil.showToast(adapter.context, errMsg);
        }
    }
}
