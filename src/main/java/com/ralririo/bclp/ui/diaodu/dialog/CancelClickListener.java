/*
 * Closes the open dialog without touching the item or calling the callback. DismissListener then
 * clears the dialog field.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AssignDialog owner;

    CancelClickListener(AssignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
