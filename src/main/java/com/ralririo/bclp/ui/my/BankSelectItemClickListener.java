/*
 * Returns the tapped bank's id and name to the calling screen as a RESULT_OK result, then closes
 * the picker.
 */
package com.ralririo.bclp.ui.my;

import android.content.Intent;

import com.ralririo.bclp.ui.my.adapter.BankListAdapter;

class BankSelectItemClickListener implements BankListAdapter.OnBankClickListener {

    final BankSelectActivity activity;

    BankSelectItemClickListener(BankSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBankClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("bankId", activity.bankList.get(position).getBankId());
        intent.putExtra("bankName", activity.bankList.get(position).getBankName());
        activity.setResult(activity.RESULT_OK, intent);
        activity.finish();
    }
}
