/*
 * Click handler that closes the adapter's shared dialog, but only when it exists and is showing,
 * so extra clicks do nothing.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final QiangDanListAdapter adapter;

    CancelDialogListener(QiangDanListAdapter qiangDanListAdapter) {
        this.adapter = qiangDanListAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dialog != null && adapter.dialog.isShowing()){
            adapter.dialog.cancel();
        }
    }
}
