/*
 * Clears the division dialog's stored AlertDialog on dismissal, so the next show() call builds a
 * new dialog instead of returning early.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.DialogInterface;

class DivisionDialogDismissListener implements DialogInterface.OnDismissListener {
    DivisionDialog dialog;

    DivisionDialogDismissListener(DivisionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog.dialog = null;
    }
}
