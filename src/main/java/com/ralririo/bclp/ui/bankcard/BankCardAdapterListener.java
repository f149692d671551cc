/*
 * Installed by BankCardListActivity as its adapter's retry listener, holding a reference to that
 * activity.
 */
package com.ralririo.bclp.ui.bankcard;

import com.ralririo.bclp.base.BaseRecyclerAdapter;

class BankCardAdapterListener  implements BaseRecyclerAdapter.OnRetryListener {
    final BankCardListActivity activity;
    BankCardAdapterListener(BankCardListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRetry() {

    }
}
