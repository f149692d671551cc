/*
 * Opens a DivisionDialog for the tapped sub order. On confirm, DispatchEditChangeListener posts an
 * edit event and redraws this listener's sub-order adapter, which it reads through the owner
 * field.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.ui.dispatch.DivisionDialog;
import com.ralririo.bclp.ui.dispatch.bean.DispatchResult;

class OrderSubClickListener implements View.OnClickListener {
    final DispatchOrderAdapter2 adapter;
    final DispatchResult.DataBean.Order.OrderSub sub;

    OrderSubClickListener(DispatchOrderAdapter2 adapter, DispatchResult.DataBean.Order.OrderSub sub) {
        this.adapter = adapter;
        this.sub = sub;
    }

    @Override
    public void onClick(View view) {
        DivisionDialog.create(adapter.context).show(sub,
            new DispatchEditChangeListener(this));
    }
}
