/*
 * Retry button listener for the adapter's error row. When a retry listener is set, it first
 * switches the adapter back to the loading row and then asks for a reload; otherwise the tap does
 * nothing.
 */
package com.ralririo.bclp.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;

    RetryClickListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.retryListener != null) {
            adapter.showLoading();
            adapter.retryListener.onRetry();
        }
    }
}
