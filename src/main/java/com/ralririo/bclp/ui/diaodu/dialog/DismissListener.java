/*
 * Clears the dialog field on every dismissal, whatever closed it. AssignDialog.show then builds a
 * new dialog next time instead of returning early.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final AssignDialog owner;

    DismissListener(AssignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
    }
}
