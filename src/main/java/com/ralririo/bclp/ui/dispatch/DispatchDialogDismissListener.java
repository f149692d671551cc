/*
 * Re-enables the submit button of the activity reached through the owning DispatchCheckCallback
 * whenever the confirm dialog is dismissed, however that happens.
 */
package com.ralririo.bclp.ui.dispatch;

import android.content.DialogInterface;

class DispatchDialogDismissListener implements DialogInterface.OnDismissListener {

    DispatchCheckCallback owner;

    DispatchDialogDismissListener(DispatchCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.binding.tvSubmit.setEnabled(true);
    }
}
