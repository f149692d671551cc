package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

/**
 * The index is fixed at construction, but the item is read from the holder at click time. The
 * click therefore reports whatever the holder last bound.
 */
class ItemClickListener implements View.OnClickListener {
    final DispatchItemAdapter owner;
    final int index;
    final DispatchItemAdapter.ItemViewHolder holder;

    ItemClickListener(DispatchItemAdapter owner, int index, DispatchItemAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        owner.onItemClick(index, holder.item);
    }
}
