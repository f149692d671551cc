/*
 * Dialog button listener that holds the main activity; its click handler is empty, so pressing the
 * button triggers nothing beyond the dialog's own handling.
 */
package com.ralririo.bclp.ui.main;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
