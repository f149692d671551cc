/*
 * Close button of the dialog built by showPhotoDialog. It posts a NotifyDialogEvent with two empty
 * strings, then dismisses the dialog it was created with if that dialog is still showing.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.app.Dialog;
import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.NotifyDialogEvent;

class DismissNotifyClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;
    final Dialog dialog;

    DismissNotifyClickListener(JieDanListAdapter jieDanListAdapter, Dialog dialog2) {
        adapter = jieDanListAdapter;
        dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        // The event is posted before the null check, so it goes out even when there is no dialog
        // to close.
        EventBusUtil.postEvent(new NotifyDialogEvent("", ""));
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
