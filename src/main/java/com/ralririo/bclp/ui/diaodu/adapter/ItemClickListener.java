package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

/**
 * Opens the product-name picker for the row. The index is fixed at construction, but the name view
 * is read from the holder at click time.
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
        owner.loadProductNames(index, holder.productNameText);
    }
}
