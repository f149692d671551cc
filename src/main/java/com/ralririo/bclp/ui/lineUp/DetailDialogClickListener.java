/*
 * Click listener for a dialog that keeps a reference to the line-up detail activity it was built
 * for.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.DialogInterface;

class DetailDialogClickListener implements DialogInterface.OnClickListener {
    final LineUpDetailActivity activity;

    DetailDialogClickListener(LineUpDetailActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
