/*
 * Runs when AssignDialog reports an assignment for an item. It posts a DiaoDuEditChangeEvent and
 * redraws the nested item adapter whose edit button opened the dialog.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import com.ralririo.bclp.event.DiaoDuEditChangeEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.ui.diaodu.dialog.AssignDialog;

class EditChangeCallback implements AssignDialog.AssignCallback {
    final ItemEditClickListener editListener;

    EditChangeCallback(ItemEditClickListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public void onAssigned() {
        EventBusUtil.postEvent(new DiaoDuEditChangeEvent());
        editListener.adapter.notifyDataSetChanged();
    }
}
