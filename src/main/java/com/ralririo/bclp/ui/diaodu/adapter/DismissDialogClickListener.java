/*
 * Posts a new String on the event bus, then dismisses the dialog only if it is non-null and
 * showing, so a tap on a missing or already closed dialog only posts the event.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.app.Dialog;
import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;

class DismissDialogClickListener implements View.OnClickListener {
    final DiaoDuHistoryAdapter owner;
    final Dialog dialog;

    DismissDialogClickListener(DiaoDuHistoryAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventBusUtil.postEvent(new String());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
