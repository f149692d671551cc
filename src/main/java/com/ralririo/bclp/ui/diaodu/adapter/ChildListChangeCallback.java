/*
 * Passes a check change inside an order's nested item list back to the outer adapter, which
 * redraws every row and then notifies its selection listener if one is set.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

class ChildListChangeCallback implements DiaoDuAdapter2.OnCheckChangedListener {
    final DiaoDuAdapter adapter;

    ChildListChangeCallback(DiaoDuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckChanged() {
        adapter.notifyDataSetChanged();
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onSelectionChanged();
        }
    }
}
