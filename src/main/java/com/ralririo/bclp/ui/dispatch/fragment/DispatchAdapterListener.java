/*
 * Bridges the order adapter to its fragment: whenever the adapter reports a selection change, the
 * fragment recomputes its total weight display.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import com.ralririo.bclp.ui.dispatch.adapter.DispatchOrderAdapter;

class DispatchAdapterListener implements DispatchOrderAdapter.OnSelectionChangedListener {

    final DispatchBaseFragment fragment;

    DispatchAdapterListener(DispatchBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged() {
        fragment.updateTotalWeight();
    }
}
