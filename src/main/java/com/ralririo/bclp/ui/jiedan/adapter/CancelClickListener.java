/*
 * Cancel button of the dialog opened by showConfirmDialog; it dismisses the adapter's current
 * confirmDialog and does nothing if that is null or already hidden.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final JieDanListAdapter adapter;

    CancelClickListener(JieDanListAdapter jieDanListAdapter) {
        adapter = jieDanListAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.confirmDialog != null && adapter.confirmDialog.isShowing())
            adapter.confirmDialog.dismiss();
    }
}
