/*
 * Copies a total weight edited in a DispatchItemAdapter row into the item at the same position of
 * CarDispatchActivity.orderItems. This relies on that list matching the adapter's positions.
 */
package com.ralririo.bclp.ui.diaodu;

import com.ralririo.bclp.ui.diaodu.adapter.DispatchItemAdapter;

/**
 * 描述：CarDispatchActivity
 */
class TotalWeightListener implements DispatchItemAdapter.OnItemActionListener {
    final CarDispatchActivity activity;

    TotalWeightListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position, String totalWeight) {
        activity.orderItems.get(position).setTotalWeight(totalWeight);
    }
}
