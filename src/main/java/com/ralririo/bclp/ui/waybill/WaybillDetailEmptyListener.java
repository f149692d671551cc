/*
 * Retry hook for the waybill detail adapter. It keeps the activity, and its onRetry body is empty,
 * so a retry does nothing.
 */
package com.ralririo.bclp.ui.waybill;

import com.ralririo.bclp.base.BaseRecyclerAdapter;

class WaybillDetailEmptyListener implements BaseRecyclerAdapter.OnRetryListener {
    final WaybillDetailActivity activity;

    WaybillDetailEmptyListener(WaybillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
    }
}
