/*
 * Click handler that dismisses the one Dialog given at construction. It checks for null and
 * isShowing first, so a missing or already closed dialog is left alone.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final RiGangPaiDuiDetailActivity activity;
    final Dialog dialog;

    DialogDismissListener(RiGangPaiDuiDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
