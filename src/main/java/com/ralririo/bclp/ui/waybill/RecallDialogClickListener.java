/*
 * Click handler for the detail screen's dialog. cancel_btn only dismisses the dialog. Any other
 * view recalls the activity's current waybill. The dialog is cancelled afterward in both cases.
 */
package com.ralririo.bclp.ui.waybill;

import android.view.View;
import com.cy.ganggang.bclp.R;

class RecallDialogClickListener implements View.OnClickListener {
    final WaybillDetailActivity activity;

    RecallDialogClickListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            activity.dialog.dismiss();
        } else {
            activity.recall(activity.waybill);
        }
        activity.dialog.cancel();
    }
}
