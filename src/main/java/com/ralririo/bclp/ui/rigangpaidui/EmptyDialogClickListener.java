/*
 * This dialog click listener does nothing: it holds the detail activity but never uses it, so a
 * button wired to it has no effect beyond the dialog's own default handling.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final RiGangPaiDuiDetailActivity activity;

    EmptyDialogClickListener(RiGangPaiDuiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
