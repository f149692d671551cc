/*
 * Closes the adapter's check-in dialog on click. The null and isShowing checks make a tap harmless
 * when no dialog exists or it is already closed.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;

    DismissDialogClickListener(JieDanListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.checkInDialog != null && adapter.checkInDialog.isShowing()) {
            adapter.checkInDialog.dismiss();
        }
    }
};
