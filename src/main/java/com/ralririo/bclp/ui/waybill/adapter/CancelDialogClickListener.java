/*
 * Closes the recall confirmation that ReceiptActionClickListener opens. The cancel button only
 * dismisses it, and any other button recalls the parent's waybill. The stored dialog is then
 * cancelled in both cases.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.view.View;

import com.cy.ganggang.bclp.R;

class CancelDialogClickListener implements View.OnClickListener {
    final ReceiptActionClickListener parent;

    CancelDialogClickListener(ReceiptActionClickListener parent) {
        this.parent = parent;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            this.parent.adapter.dialog.dismiss();
        } else {
            this.parent.adapter.cancelWaybill(this.parent.waybill);
        }
        this.parent.adapter.dialog.cancel();
    }
}
