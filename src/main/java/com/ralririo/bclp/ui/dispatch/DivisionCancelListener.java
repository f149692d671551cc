/*
 * Closes the division dialog without writing anything to the order entry. The dismissal also
 * clears the stored dialog reference through DivisionDialogDismissListener.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.View;

class DivisionCancelListener implements View.OnClickListener {

    DivisionDialog dialog;

    DivisionCancelListener(DivisionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
