/*
 * Runs after the division dialog is confirmed. It posts a DispatchEditChangeEvent on the event
 * bus, then redraws the rows of the sub-order adapter that opened the dialog, reached through the
 * owning OrderSubClickListener.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import com.ralririo.bclp.event.DispatchEditChangeEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.ui.dispatch.DivisionDialog;

class DispatchEditChangeListener implements DivisionDialog.DivisionConfirmCallback {
    final OrderSubClickListener owner;

    DispatchEditChangeListener(OrderSubClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        EventBusUtil.postEvent(new DispatchEditChangeEvent());
        owner.adapter.notifyDataSetChanged();
    }
}
