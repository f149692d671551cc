/*
 * Forwards selection changes from a nested sub-order adapter to the parent. It redraws every order
 * row, then calls the parent's listener when one is set.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

class OrderSubAdapterChangeListener implements DispatchOrderAdapter2.SelectionListener {
    final DispatchOrderAdapter adapter;

    OrderSubAdapterChangeListener(DispatchOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelectionChanged() {
        adapter.notifyDataSetChanged();
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onSelectionChanged();
        }
    }
}
