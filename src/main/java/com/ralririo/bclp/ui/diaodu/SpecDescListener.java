/*
 * Copies a spec description edited in a DispatchItemAdapter row into the item at the same position
 * of CarDispatchActivity.orderItems. This relies on that list matching the adapter's positions.
 */
package com.ralririo.bclp.ui.diaodu;

import com.ralririo.bclp.ui.diaodu.adapter.DispatchItemAdapter;

/**
 * 描述：CarDispatchActivity
 */
class SpecDescListener implements DispatchItemAdapter.OnCountChangeListener {
    final CarDispatchActivity activity;

    SpecDescListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChange(int position, String specDesc) {
        activity.orderItems.get(position).setSpecDesc(specDesc);
    }
}
