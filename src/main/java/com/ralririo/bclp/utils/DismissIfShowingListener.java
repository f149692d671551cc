/*
 * Closes a dialog on click, but only if one was attached with setDialog and is on screen; before
 * that, the click does nothing.
 */
package com.ralririo.bclp.utils;

import android.app.Dialog;
import android.view.View;

final class DismissIfShowingListener implements View.OnClickListener {

    Dialog dialog;

    /**
     * Returns this so the dialog can be attached and the listener registered in one expression.
     */
    public View.OnClickListener setDialog(Dialog dialog) {
        this.dialog = dialog;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
