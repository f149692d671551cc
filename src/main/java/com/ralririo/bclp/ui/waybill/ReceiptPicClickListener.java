/*
 * Handles the buttons of weightConsistencyDialog. It first disables the screen's button and
 * dismisses the dialog. It then calls uploadPic with "20" for cancel_btn and "10" for any other
 * view.
 */
package com.ralririo.bclp.ui.waybill;

import android.view.View;
import com.cy.ganggang.bclp.R;

class ReceiptPicClickListener implements View.OnClickListener {
    final ReceiptPicManagerActivity activity;

    ReceiptPicClickListener(ReceiptPicManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mBinding.button.setEnabled(false);
        activity.weightConsistencyDialog.dismiss();
        if (v.getId() == R.id.cancel_btn) {
            activity.uploadPic("20");
        } else {
            activity.uploadPic("10");
        }
    }
}
