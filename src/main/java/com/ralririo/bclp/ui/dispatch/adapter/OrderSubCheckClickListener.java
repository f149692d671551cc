/*
 * Handles a tap on a sub order's select box in DispatchOrderAdapter2, after the box has already
 * toggled. If checkDispatchConflict returns null, the new state goes to updateCheckedState with
 * the sub order's item number and hired flag. Otherwise only the box is unchecked, and the message
 * is shown as a toast.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.DispatchOrderSubBinding;

class OrderSubCheckClickListener implements View.OnClickListener {
    final DispatchOrderAdapter2 adapter;
    final DispatchOrderSubBinding binding;
    final DispatchResult.DataBean.Order.OrderSub sub;

    OrderSubCheckClickListener(DispatchOrderAdapter2 adapter, DispatchResult.DataBean.Order.OrderSub sub, DispatchOrderSubBinding binding) {
        this.adapter = adapter;
        this.sub = sub;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String errMsg = adapter.checkDispatchConflict(sub);

        if (errMsg == null) {
            adapter.updateCheckedState(sub.getOrderItemNo(), binding.selectBox.isChecked(), sub.isHired());
        } else {
            binding.selectBox.setChecked(false);
            ToastUtil.showToast(adapter.context, errMsg);
        }
    }
}
