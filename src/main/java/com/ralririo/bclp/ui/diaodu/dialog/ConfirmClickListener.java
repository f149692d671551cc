/*
 * Commits the dialog's values to the order item once validate passes. The count and weight are
 * written to the item's split fields, the callback is notified, and the dialog closes.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;

class ConfirmClickListener implements View.OnClickListener {
    final AssignDialog assign;
    final DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item;
    final AssignDialog.AssignCallback callback;

    ConfirmClickListener(AssignDialog assign, DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item, AssignDialog.AssignCallback callback) {
        this.assign = assign;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (assign.validate()) {
            // validate has already confirmed that the count field is non-empty.
            item.hasDivisionNo = Integer.parseInt(assign.binding.inputEdit.getText().toString());
            try {
                // A weight that fails to parse leaves the item's previous weight in place.
                item.hasDivisionWeight = Double.parseDouble(assign.binding.pointEdit.getText().toString());
            } catch (Exception ignored) {
            }
            // The callback runs while the dialog is still showing. The dismiss after it fires
            // DismissListener, which clears the dialog field.
            if (callback != null)
                callback.onAssigned();
            assign.dialog.dismiss();
        }
    }
}
