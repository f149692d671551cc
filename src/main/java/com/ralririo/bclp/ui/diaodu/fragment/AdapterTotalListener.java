/*
 * Bridges the adapter's selection callback to the fragment, so each selection change reported by
 * the adapter refreshes the total-weight title.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import com.ralririo.bclp.ui.diaodu.adapter.DiaoDuAdapter;

class AdapterTotalListener implements DiaoDuAdapter.OnSelectionChangedListener {
    final DiaoDuListBaseFragment fragment;

    AdapterTotalListener(DiaoDuListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged() {
        fragment.updateTotalWeight();
    }
}
