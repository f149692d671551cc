/*
 * Handles a tap anywhere on an item row. A non-null value from getItemKey is shown as a toast and
 * the box is cleared. Otherwise setItemChecked records the box's new state under the item's order
 * item number.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.binding.ItemCheckableBinding;

class ItemRowCheckClickListener implements View.OnClickListener {
    final DiaoDuAdapter2 adapter;
    final ItemCheckableBinding binding;
    final DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item;

    ItemRowCheckClickListener(DiaoDuAdapter2 adapter, ItemCheckableBinding binding, DiaoDuResult.DiaoDu.DiaoDuInfo.TOrderItemModelListBean item) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A tap on the row does not toggle the box, so it is flipped here before its state is
        // read.
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
        String error = adapter.getItemKey(item);
        if (error == null) {
            adapter.setItemChecked(item.getOrderItemNo(), binding.checkBox.isChecked());
        } else {
            binding.checkBox.setChecked(false);
            ToastUtil.showToast(adapter.context, error);
        }
    }
}
