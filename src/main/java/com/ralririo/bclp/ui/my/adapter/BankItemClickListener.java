/*
 * Per-row click handler for BankListAdapter that reports its bound position to the adapter's bank
 * click listener and does nothing when none is set.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.view.View;

class BankItemClickListener implements View.OnClickListener {
    final BankListAdapter adapter;
    final int position;

    BankItemClickListener(BankListAdapter bankListAdapter, int position2) {
        this.adapter = bankListAdapter;
        this.position = position2;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onBankClick(position);
        }
    }
}
