/*
 * Copies each edit of a row's total-weight field into that row's TOrderItemModelsBean, then passes
 * the position and text to the adapter's itemActionListener if one is set. Only afterTextChanged
 * acts, and the position is fixed when the watcher is created.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralririo.bclp.ui.diaodu.bean.DispatchOrderReq;

class TotalWeightWatcher implements TextWatcher {
    final DispatchItemAdapter owner;
    final int position;

    TotalWeightWatcher(DispatchItemAdapter adapter, int pos) {
        owner = adapter;
        position = pos;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // items must hold a TOrderItemModelsBean at position, or the get or the cast throws.
        DispatchOrderReq.TOrderItemModelsBean item = (DispatchOrderReq.TOrderItemModelsBean) owner.items.get(position);
        item.setTotalWeight(s.toString());
        if (owner.itemActionListener != null)
            owner.itemActionListener.onItemAction(position, s.toString());
    }
}
