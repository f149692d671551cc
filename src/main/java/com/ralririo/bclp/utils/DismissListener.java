/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.ralririo.bclp.utils;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {

    final Dialog dialog;

    DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
